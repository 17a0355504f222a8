/*
 * Routes SDK log messages two ways: each call first notifies registered ALogListener objects whose
 * threshold the message level meets, then writes to Android's log through print. print filters by
 * tag loggability or the SDK debug switch. eLong splits long error messages into numbered chunks
 * before printing, while listeners hear the message only once.
 */
package com.zenvero.advista.log;

import android.util.Log;

import com.zenvero.advista.sdk.AdvistaSdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class AdvistaLog {

    /**
     * Raw list that dispatch reads under the class lock; a listener is notified when the message
     * level's ordinal is at least the ordinal of its own getLogLevel().
     */
    public static final ArrayList listeners = new ArrayList<>();
    public static final String TAG = "ADVISTA-REQUEST";
    private static WeakReference weakReference = new WeakReference(null);

    public AdvistaLog() {
    }

    /**
     * Null messages are dropped before listeners or the Android log see them; listeners are
     * notified even when print later filters the message out.
     */
    public static void d(String tag, String msg) {
        if (msg != null) {
            dispatch(ALogListener.LOG_LEVEL.D, tag, msg, null);
            print(tag, msg, Log.DEBUG, null);
        }
    }

    public static void e(String tag, String msg, Throwable th) {
        if (msg != null) {
            dispatch(ALogListener.LOG_LEVEL.E, tag, msg, th);
            print(tag, msg, Log.ERROR, th);
        }
    }

    /**
     * Synchronized on the class, so concurrent log calls walk the listener list one at a time; a
     * throwable selects onErrorLog, otherwise onLog, and neither receives the tag or text.
     */
    public static synchronized void dispatch(ALogListener.LOG_LEVEL level, String tag, String log, Throwable th) {
        Iterator<ALogListener> it = listeners.iterator();
        while (it.hasNext()) {
            ALogListener l = it.next();
            if (level.ordinal() >= l.getLogLevel().ordinal()) {
                if (th != null) {
                    l.onErrorLog();
                } else {
                    l.onLog();
                }
            }
        }
    }

    public static void print(String tag, String msg, int level, Throwable th) {
        try {
            // Caps the tag at 22 characters because Log.isLoggable rejects long tags on some
            // Android versions; any exception that still escapes is caught below.
            if (tag.length() > 22) {
                tag = tag.substring(0,22);
            }
            // A message prints when its own tag, the shared "ADVISTA" tag, or AdvistaSdk.debug
            // enables it; levels outside the five handled cases print nothing.
            if (Log.isLoggable(tag, level)
                    || Log.isLoggable("ADVISTA", level) || AdvistaSdk.debug) {
                if (th != null) {
                    switch (level) {
                        case Log.VERBOSE:
                            Log.v(tag, msg, th);
                            return;
                        case Log.INFO:
                            Log.i(tag, msg, th);
                            return;
                        case Log.DEBUG:
                            Log.d(tag, msg, th);
                            return;
                        case Log.WARN:
                            Log.w(tag, msg, th);
                            return;
                        case Log.ERROR:
                            Log.e(tag, msg, th);
                            return;

                        default:
                            return;
                    }
                } else {
                    switch (level) {
                        case Log.VERBOSE:
                            Log.v(tag, msg);
                            return;
                        case Log.INFO:
                            Log.i(tag, msg);
                            return;
                        case Log.DEBUG:
                            Log.d(tag, msg);
                            return;
                        case Log.WARN:
                            Log.w(tag, msg);
                            return;
                        case Log.ERROR:
                            Log.e(tag, msg);
                            return;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ADVISTA", "Exception while logging", e);
        }
    }

    /**
     * Listeners get a single E-level dispatch with a null throwable, so they receive onLog rather
     * than onErrorLog.
     */
    public static void eLong(String tag, String logstr) {
        if (logstr != null) {
            dispatch(ALogListener.LOG_LEVEL.E, tag, logstr, null);

            int LOG_LENGTH = 3000;
            if (logstr.length() <= LOG_LENGTH) {
                print(tag, logstr, Log.ERROR, null);
            } else {
                // One less than the chunk count: for 7000 characters, 6999 / 3000 = 2, giving
                // chunks [0,3000), [3000,6000) and [6000,7000) tagged "(1/3)" to "(3/3)".
                int segmentCount = ((logstr.length() - 1) / LOG_LENGTH);
                int seg = 0;
                while (seg <= segmentCount) {
                    int curpos = seg * LOG_LENGTH;
                    String part = logstr.substring(curpos, Math.min(curpos + LOG_LENGTH, logstr.length()));
                    seg++;
                    print(tag + "(" + seg + "/" + (segmentCount + 1) + ")", part, Log.ERROR, null);
                }
            }
        }
    }
}
