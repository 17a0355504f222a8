package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.StandInNetwork;

/** Stand-in of the CSJ SDK's entry (stubs/: only what the adapters and Tosin's init call). */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    /** Starts the SDK for the app; the callback hears its answer on the main thread (StandInNetwork.init). */
    public static void init(Context context, String appId, InitCallback callback) {
        StandInNetwork.init("csj", appId, callback::onInitResult);
    }

    /** The answer of init: success, or failure with its message. */
    public interface InitCallback {
        void onInitResult(boolean success, String message);
    }
}
