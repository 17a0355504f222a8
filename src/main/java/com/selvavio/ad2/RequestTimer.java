package com.selvavio.ad2;

import android.os.Handler;
import android.os.Looper;

/**
 * The deadline of one ad request. Whoever settles the request first claims the timer: a result
 * claims it with complete() (or cancel, isAlive...), which is true while the deadline has not
 * passed; when the deadline passes first, onTimeout runs (and may claim it itself), and every
 * later claim is false.
 */
public final class RequestTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable expire;
    private boolean expired;

    public RequestTimer(int timeoutMillis, final Runnable onTimeout) {
        expire = new Runnable() {
            @Override
            public void run() {
                onTimeout.run();
                expired = true;
            }
        };
        handler.postDelayed(expire, timeoutMillis);
    }

    public boolean complete() {
        handler.removeCallbacks(expire);
        return !expired;
    }

    public boolean cancel() {
        return complete();
    }

    public boolean isAlive() {
        return complete();
    }

    public boolean isExpired() {
        return complete();
    }

    public boolean isRunning() {
        return complete();
    }

    public boolean release() {
        return complete();
    }
}
