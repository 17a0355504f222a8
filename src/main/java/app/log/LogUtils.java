/*
 * Wraps android.util.Log debug, warning and error calls behind one static switch. LOG_OPEN
 * defaults to false, so nothing is logged until it is set.
 */
package app.log;

import android.util.Log;

public class LogUtils {
    public static boolean LOG_OPEN;


    public static void d(String tag, String str) {
        if (!LOG_OPEN) {
            return;
        }
        Log.d(tag, str);
    }

    public static void w(String tag, String str) {
        if (!LOG_OPEN) {
            return;
        }
        Log.w(tag, str);
    }

    public static void e(String tag, String str) {
        if (!LOG_OPEN) {
            return;
        }
        Log.e(tag, str);
    }
}
