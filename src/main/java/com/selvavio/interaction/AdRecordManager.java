package com.selvavio.interaction;

import android.app.Activity;

import java.util.concurrent.ConcurrentHashMap;

/** The interactive (sensor) ads on screen, by uuid, with their activity and interaction type. */
public final class AdRecordManager {
    public static final AdRecordManager INSTANCE = new AdRecordManager();
    public final ConcurrentHashMap<String, Object[]> records = new ConcurrentHashMap<>();

    public void record(Activity activity, String uuid, int type) {
        records.put(uuid, new Object[]{activity, type});
    }

    public void remove(Activity activity, String uuid) {
        if (uuid != null) {
            records.remove(uuid);
        }
    }
}
