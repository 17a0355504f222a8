package com.kuaiyou.open;

import android.content.Context;

import standin.StandInNetwork;

/** Stand-in of the Kuaiyou (AdView) SDK's entry (stubs/: only what the adapters and Tosin's init call). */
public class AdManager {
    public static SpreadManager createSpreadAd() {
        return new SpreadManager();
    }

    public static BannerManager createBannerAd() {
        return new BannerManager();
    }

    public static NativeManager createNativeAd() {
        return new NativeManager();
    }

    public static InstlManager createInstlAd() {
        return new InstlManager();
    }

    public static VideoManager createVideoAd() {
        return new VideoManager();
    }

    /** Starts the SDK for the app; the callback hears its answer on the main thread (StandInNetwork.init). */
    public static void init(Context context, String appId, InitCallback callback) {
        StandInNetwork.init("kuaiyou", appId, callback::onInitResult);
    }

    /** The answer of init: success, or failure with its message. */
    public interface InitCallback {
        void onInitResult(boolean success, String message);
    }
}
