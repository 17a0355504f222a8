package com.bririvan.sdk.f0;

import android.content.Context;

import com.bririvan.sdk.u.Logger;

/**
 * SDK 事件上报（事件号、渠道 id、说明）；事件记入 SDK 日志
 */
public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(Context context, int eventId, int unionDspId, String message) {
        Logger.info("event " + eventId + " dsp=" + unionDspId + " " + message);
    }
}
