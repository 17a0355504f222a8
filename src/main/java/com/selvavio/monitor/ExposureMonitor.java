package com.selvavio.monitor;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/** How long each ad (by request id) has been on screen: counted while resumed, not while paused. */
public final class ExposureMonitor {
    public static final ExposureMonitor INSTANCE = new ExposureMonitor();
    public final ConcurrentHashMap<String, Long> resumedAt = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Long> exposed = new ConcurrentHashMap<>();

    public void onResume(Context context, String requestId, int adType) {
        resumedAt.put(requestId, System.currentTimeMillis());
    }

    public void onPause(Context context, String requestId) {
        Long since = resumedAt.remove(requestId);
        if (since != null) {
            Long before = exposed.get(requestId);
            exposed.put(requestId, (before == null ? 0L : before) + System.currentTimeMillis() - since);
        }
    }
}
