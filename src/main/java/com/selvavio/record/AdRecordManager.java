package com.selvavio.record;

import java.util.concurrent.ConcurrentHashMap;

/** Which ad each load (by its uuid) is showing. */
public final class AdRecordManager {
    public static final AdRecordManager instance = new AdRecordManager();
    public final ConcurrentHashMap<String, Object> records = new ConcurrentHashMap<>();

    public void register(Object adData, String uuid) {
        if (adData != null && uuid != null) {
            records.put(uuid, adData);
        }
    }
}
