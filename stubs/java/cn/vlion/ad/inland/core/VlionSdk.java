package cn.vlion.ad.inland.core;

import android.content.Context;

import standin.StandInNetwork;

/** Stand-in of the Vlion SDK's init (stubs/: only what Tosin's init calls). */
public final class VlionSdk {
    private VlionSdk() {
    }

    /** Starts the SDK for the app; the callback hears its answer on the main thread (StandInNetwork.init). */
    public static void init(Context context, String appId, InitCallback callback) {
        StandInNetwork.init("vlion", appId, callback::onInitResult);
    }

    /** The answer of init: success, or failure with its message. */
    public interface InitCallback {
        void onInitResult(boolean success, String message);
    }
}
