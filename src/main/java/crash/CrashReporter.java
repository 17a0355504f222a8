package crash;

import android.content.Context;

import monitor.ErrorReporter;

/**
 * The SDK's uncaught-exception handler: it records the crash, then hands it to the handler it
 * replaced.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

    public static final CrashReporter instance = new CrashReporter();

    public volatile Context context;
    public volatile Thread.UncaughtExceptionHandler previousHandler;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        ErrorReporter.reportError("CrashReporter", throwable);
        if (context != null) {
            ErrorReporter.flush(context);
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    /** Puts the replaced handler back, if this one is still installed. */
    public synchronized void uninstall() {
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
    }
}
