package com.selvavio.core.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * In-process broadcasts between the SDK's activities and its ads: a sent intent reaches, on the
 * main thread, each receiver registered with a filter that matches its action.
 */
public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object[]> receivers = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(new Object[]{receiver, filter});
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i)[0] == receiver) {
                receivers.remove(i);
            }
        }
    }

    public synchronized void sendBroadcast(final Intent intent) {
        for (final Object[] entry : new ArrayList<>(receivers)) {
            if (((IntentFilter) entry[1]).hasAction(intent.getAction())) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ((BroadcastReceiver) entry[0]).onReceive(context, intent);
                    }
                });
            }
        }
    }
}
