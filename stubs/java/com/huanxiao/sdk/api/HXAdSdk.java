package com.huanxiao.sdk.api;

import android.content.Context;

import standin.StandInNetwork;

/** Stand-in of the Huanxiao SDK's init (stubs/: only what Tosin's init calls). */
public final class HXAdSdk {
    private HXAdSdk() {
    }

    /** Starts the SDK for the app; the callback hears its answer on the main thread (StandInNetwork.init). */
    public static void init(Context context, String appId, InitCallback callback) {
        StandInNetwork.init("huanxiao", appId, callback::onInitResult);
    }

    /** The answer of init: success, or failure with its message. */
    public interface InitCallback {
        void onInitResult(boolean success, String message);
    }
}
