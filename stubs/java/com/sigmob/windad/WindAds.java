package com.sigmob.windad;

import android.content.Context;

import standin.StandInNetwork;

/** Stand-in of the Sigmob SDK's init (stubs/: only what Tosin's init calls). */
public final class WindAds {
    private WindAds() {
    }

    /** Starts the SDK for the app; the callback hears its answer on the main thread (StandInNetwork.init). */
    public static void init(Context context, String appId, InitCallback callback) {
        StandInNetwork.init("sigmob", appId, callback::onInitResult);
    }

    /** The answer of init: success, or failure with its message. */
    public interface InitCallback {
        void onInitResult(boolean success, String message);
    }
}
