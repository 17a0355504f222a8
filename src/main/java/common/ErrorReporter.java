package common;

import com.zenvero.advista.log.AdvistaLog;

/**
 * Errors of the local stores (localdb), written to the SDK's log only: the event log itself lives
 * in one of those stores, so reporting into it could loop back.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String tag, Throwable error) {
        AdvistaLog.e(tag, "error", error);
    }
}
