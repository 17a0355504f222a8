package com.talnobex.common.utils;

import android.content.Context;

/**
 * The app config's permission switches (which device facts the SDK may read), kept in memory and in
 * the SDK's preferences so that they hold from the next start on.
 */
public class PrivateInfoHelper {
    public static final String KEY = "wm_private_info";
    public static BeanInfo info;

    public static void putPrivateInfo(Context context, BeanInfo beanInfo) {
        info = beanInfo;
        SharedPreferencesHelper.getInstance(context).savePreferencesString(KEY, GsonUtils.getInstance().toJson(beanInfo));
    }

    public static BeanInfo getPrivateInfo() {
        if (info == null) {
            BeanInfo saved = null;
            if (com.talnobex.appsdkdex.WMDexAdHelper.gapc() != null) {
                String json = SharedPreferencesHelper.getInstance(com.talnobex.appsdkdex.WMDexAdHelper.gapc()).getPreferencesString(KEY);
                saved = GsonUtils.getInstance().fromJson(json, BeanInfo.class);
            }
            info = saved != null ? saved : new BeanInfo();
        }
        return info;
    }

    public static class BeanInfo {
        public boolean canUseBootId;
        public boolean canUsePhoneState;
    }
}
