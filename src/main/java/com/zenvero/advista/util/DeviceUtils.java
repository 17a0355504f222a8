package com.zenvero.advista.util;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import common.LocalDataStore;

/**
 * The SDK's request parameters: putParam keeps a value for this run, saveParam also stores it, and
 * putString only stores it.
 */
public class DeviceUtils {

    public static final Map<String, String> params = new HashMap<>();
    public static volatile String sessionId;
    public static volatile long sessionStartTime;

    public static void putParam(String key, String value) {
        synchronized (params) {
            params.put(key, value);
        }
    }

    public static void saveParam(String key, String value) {
        putParam(key, value);
        putString(key, value);
    }

    public static void putString(String key, String value) {
        SharedPreferences preferences = LocalDataStore.preferences;
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    /** The time of the first successful init, "" before it. */
    public static String getOnetime() {
        SharedPreferences preferences = LocalDataStore.preferences;
        return preferences == null ? "" : preferences.getString("onetime", "");
    }
}
