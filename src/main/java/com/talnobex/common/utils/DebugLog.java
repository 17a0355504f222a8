package com.talnobex.common.utils;

import android.util.Log;

/**
 * The WM SDK's log channels: "common" and "inst" lines show while debug is on, "release" and plug-in
 * errors always show.
 */
public class DebugLog {
    public static final String TAG = "WMAdSdk";
    public static boolean debug;

    public static void common_debug(String msg) {
        if (debug) Log.d(TAG, msg);
    }

    public static void common_debug(String msg, String value) {
        if (debug) Log.d(TAG, msg + "=" + value);
    }

    public static void common_weak(String msg) {
        if (debug) Log.i(TAG, msg);
    }

    public static void common_w(String msg) {
        if (debug) Log.w(TAG, msg);
    }

    public static void common_e(String msg) {
        Log.e(TAG, msg);
    }

    public static void inst_w(String msg) {
        if (debug) Log.w(TAG + "_inst", msg);
    }

    public static void release_e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void loadPlugin(String msg) {
        if (debug) Log.i(TAG + "_plugin", msg);
    }

    public static void loadPlugin_e(String msg) {
        Log.e(TAG + "_plugin", msg);
    }
}
