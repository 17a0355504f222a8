package com.selvavio.open.logging;

import android.util.Log;

import com.selvavio.core.bean.ConfigBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The SDK's log. Messages about a slot print when the config's log switch or that slot's debug
 * flag is on; errors always print. hiddenInPrint() gives the log of details printed only under the
 * config's log switch.
 */
public final class StarsLog {
    private static final String TAG = "StarsLog";
    private static Map<Long, Boolean> debugSlots = new HashMap<>();
    private static boolean debug = false;

    public static void init(Map<Long, Boolean> slots, ConfigBean.LogConfig logConfig) {
        debugSlots = slots;
        debug = logConfig != null && logConfig.debug;
    }

    private static boolean enabled(long slotId) {
        return debug || Boolean.TRUE.equals(debugSlots.get(slotId));
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(Locale.CHINA, message, args);
    }

    public static void i(long slotId, String message, Object... args) {
        if (enabled(slotId)) {
            Log.i(TAG, "[" + slotId + "] " + format(message, args));
        }
    }

    public static void d(long slotId, String message, Object... args) {
        if (enabled(slotId)) {
            Log.d(TAG, "[" + slotId + "] " + format(message, args));
        }
    }

    public static void d(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }

    public static void w(long slotId, String message, Object... args) {
        if (enabled(slotId)) {
            Log.w(TAG, "[" + slotId + "] " + format(message, args));
        }
    }

    public static void w(long slotId, Throwable error, String message, Object... args) {
        if (enabled(slotId)) {
            Log.w(TAG, "[" + slotId + "] " + format(message, args), error);
        }
    }

    public static void w(com.selvavio.core.bean.StarsAdError error, String message) {
        Log.w(TAG, message + " " + error.getCode() + " " + error.getMsg());
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void e(Throwable error, String message, Object... args) {
        Log.e(TAG, format(message, args), error);
    }

    public static Hidden hiddenInPrint() {
        return Hidden.INSTANCE;
    }

    public static final class Hidden {
        static final Hidden INSTANCE = new Hidden();

        public void d(String message) {
            if (debug) {
                Log.d(TAG, message);
            }
        }

        public void w(String message) {
            if (debug) {
                Log.w(TAG, message);
            }
        }

        public void e(String message) {
            if (debug) {
                Log.e(TAG, message);
            }
        }

        public void e(Throwable error, String message) {
            if (debug) {
                Log.e(TAG, message, error);
            }
        }
    }
}
