package com.talnobex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The WM SDK's preferences: the default file, and the EXT file for the mediation config.
 */
public class SharedPreferencesHelper {
    public static volatile SharedPreferencesHelper instance;
    public final Context context;

    public enum ConfigType {
        DEFAULT("wm_sdk_sp"), EXT("wm_sdk_sp_ext");

        public final String fileName;

        ConfigType(String fileName) {
            this.fileName = fileName;
        }
    }

    public SharedPreferencesHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SharedPreferencesHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPreferencesHelper.class) {
                if (instance == null) {
                    instance = new SharedPreferencesHelper(context);
                }
            }
        }
        return instance;
    }

    public SharedPreferences preferences(ConfigType type) {
        return context.getSharedPreferences(type.fileName, Context.MODE_PRIVATE);
    }

    public String getPreferencesString(String key) {
        return getPreferencesString(key, "");
    }

    public String getPreferencesString(String key, String defaultValue) {
        return preferences(ConfigType.DEFAULT).getString(key, defaultValue);
    }

    public void savePreferencesString(String key, String value) {
        savePreferencesString(ConfigType.DEFAULT, key, value);
    }

    public void savePreferencesString(ConfigType type, String key, String value) {
        preferences(type).edit().putString(key, value).apply();
    }
}
