package app.zxid;

import android.util.Log;

/**
 * The YT SDK's logcat output, tagged with the class that logs.
 */
public final class Logger {

    public static void info(Object tag, Object message) {
        Log.i(String.valueOf(tag), String.valueOf(message));
    }

    public static void debug(Object tag, Object message) {
        Log.d(String.valueOf(tag), String.valueOf(message));
    }

    public static void d(Object tag, Object message) {
        debug(tag, message);
    }

    public static void log(Object tag, Object message) {
        debug(tag, message);
    }

    public static void warn(Object tag, Object message) {
        Log.w(String.valueOf(tag), String.valueOf(message));
    }

    public static void w(Object tag, Object message) {
        warn(tag, message);
    }

    public static void error(Object tag, Object message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }

    public static void e(Object tag, Object message) {
        error(tag, message);
    }
}
