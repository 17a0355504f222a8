package com.selvavio.common;

/** How long a deeplink kept the user away from the app: from startTime (app left) to endTime (back). */
public final class DeeplinkTimer {
    public long startTime;
    public long endTime;

    /** The time away, once per start; -1 when no start was recorded. */
    public long duration() {
        if (startTime == 0L) {
            return -1L;
        }
        endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        startTime = 0L;
        return duration;
    }
}
