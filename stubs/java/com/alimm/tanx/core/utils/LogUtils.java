/* Stand-in for the Tanx SDK's logger (closed ad SDK): debug lines go to logcat. */
package com.alimm.tanx.core.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
