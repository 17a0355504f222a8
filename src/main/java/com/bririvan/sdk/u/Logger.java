package com.bririvan.sdk.u;

import android.util.Log;

/**
 * SDK 日志
 */
public final class Logger {
    private static final String TAG = "DMAdSdk";

    private Logger() {
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
