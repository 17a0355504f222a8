package report;

import android.content.Context;

/**
 * Error and event reporting of the Advista ad views, written into the SDK's log (monitor.ErrorReporter).
 */
public class ErrorReporter {

    public static void report(String tag, Throwable error) {
        monitor.ErrorReporter.reportError(tag, error);
    }

    public static void reportError(String tag, Throwable error) {
        monitor.ErrorReporter.reportError(tag, error);
    }

    public static void reportEvent(Context context, int type, int code, int value, String message) {
        monitor.ErrorReporter.reportEvent(context, type, code, value, message);
    }
}
