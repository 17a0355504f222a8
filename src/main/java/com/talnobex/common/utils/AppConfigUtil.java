package com.talnobex.common.utils;

import android.content.Context;

import com.talnobex.common.bean.AppConfigRespBean;
import com.talnobex.common.bean.Appconfig;

/**
 * The app config from the WM server: held in memory and saved in the preferences.
 */
public class AppConfigUtil {
    public static final String KEY = "wm_app_config";
    public static final AppConfigUtil instance = new AppConfigUtil();
    public static Appconfig appConfig;

    public static AppConfigUtil getInstance() {
        return instance;
    }

    public static void updateAppConfig(Appconfig config) {
        appConfig = config;
    }

    public void saveAppConfig(Context context, AppConfigRespBean bean) {
        SharedPreferencesHelper.getInstance(context).savePreferencesString(KEY, GsonUtils.getInstance().toJson(bean));
    }
}
