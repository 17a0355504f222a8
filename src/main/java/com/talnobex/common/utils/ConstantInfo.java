package com.talnobex.common.utils;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * The WM SDK's settings: the app's key and token, the two server hosts (the app-config "realm" host and
 * the report "track" host, both replaced by the app config's answer) and the permission switches.
 */
public class ConstantInfo {
    public static String appKey = "";
    public static String appToken = "";
    public static String realNameUrl = "";
    public static String trackHostUrl = "";
    public static long sdkInitStartTime;

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppToken() {
        return appToken;
    }

    public static String getRealNameUrl() {
        return realNameUrl;
    }

    public static String getTrackHostUrl() {
        return trackHostUrl;
    }

    public static void updateRealNameUrl(String url) {
        realNameUrl = url;
    }

    public static void updateTrackHostUrl(String url) {
        trackHostUrl = url;
    }

    public static String getLogsDirPath(Context context) {
        return new File(context.getFilesDir(), Config.LOGS_DIR_PATH).getAbsolutePath();
    }

    public static boolean isCanUseBootId() {
        return PrivateInfoHelper.getPrivateInfo().canUseBootId;
    }

    public static boolean isCanUsePhoneState() {
        return PrivateInfoHelper.getPrivateInfo().canUsePhoneState;
    }

    public static class Config {
        public static final String CONFIG_DIR_PATH = "wm/config";
        public static final String PATCH_DIR_PATH = "wm/plugin";
        public static final String LOGS_DIR_PATH = "wm/logs";
        public static List<String> filterMaterialKeyWorldList;
        public static List<String> filterMaterialIdList;
    }
}
