package com.selvavio.common;

import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.model.AdResponse;

/** Sends an ad's event (deeplink success or failure) as statistics. */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    public void report(String event, AdResponse response, long mediaId, long slotId, String requestId) {
        StatisticsImpl.getInstance().sendBuriedData(event.toLowerCase(java.util.Locale.ROOT),
                new BuriedDataBuilder().setSdkLoad(slotId, requestId, "a0"));
    }
}
