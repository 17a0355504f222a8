package com.selvavio.ad2;

import android.content.Context;

/** The SDK's preferences: the last config reply and the last cache clean time. */
public final class ConfigStore {
    public static void saveConfig(Context context, String config) {
        context.getSharedPreferences("stars_shared_prefs", Context.MODE_PRIVATE).edit().putString("init_config", config).apply();
    }

    public static void saveCleanTime(Context context, long time) {
        context.getSharedPreferences("stars_shared_prefs", Context.MODE_PRIVATE).edit().putLong("last_time", time).apply();
    }
}
