package com.selvavio.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Runs its task once after its delay; time spent paused does not count. */
public final class PausableTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    private long remaining;
    private long startedAt;
    private boolean running;

    public PausableTimer(long delayMillis, Runnable task) {
        this.remaining = delayMillis;
        this.task = task;
        resume();
    }

    public void pause() {
        if (running) {
            handler.removeCallbacks(task);
            remaining -= SystemClock.uptimeMillis() - startedAt;
            running = false;
        }
    }

    public void resume() {
        if (!running && remaining >= 0) {
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(task, Math.max(0L, remaining));
            running = true;
        }
    }

    public void stop() {
        handler.removeCallbacks(task);
        running = false;
        remaining = -1L;
    }
}
