package com.jutui.ads.core;

import android.content.Context;

import standin.StandInNetwork;

/** Stand-in of the JuTui SDK's init (stubs/: only what Tosin's init calls). */
public final class JuTuiAdSdk {
    private JuTuiAdSdk() {
    }

    /** Starts the SDK for the app; the callback hears its answer on the main thread (StandInNetwork.init). */
    public static void init(Context context, String appId, InitCallback callback) {
        StandInNetwork.init("jutui", appId, callback::onInitResult);
    }

    /** The answer of init: success, or failure with its message. */
    public interface InitCallback {
        void onInitResult(boolean success, String message);
    }
}
