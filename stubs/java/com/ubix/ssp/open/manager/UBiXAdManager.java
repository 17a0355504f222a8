package com.ubix.ssp.open.manager;

import android.content.Context;

import com.ubix.ssp.open.video.UBiXRewardVideoManager;

import standin.StandInNetwork;

/** Stand-in of the UBiX SDK's entry (stubs/: only what the adapters and Tosin's init call). */
public class UBiXAdManager {
    public static com.ubix.ssp.open.splash.UBiXSplashManager createSpreadAd() {
        return new com.ubix.ssp.open.splash.UBiXSplashManager();
    }

    public static com.ubix.ssp.open.banner.UBiXBannerManager createBannerAd() {
        return new com.ubix.ssp.open.banner.UBiXBannerManager();
    }

    public static com.ubix.ssp.open.interstitial.UBiXInterstitialManager createInterstitialAd() {
        return new com.ubix.ssp.open.interstitial.UBiXInterstitialManager();
    }

    public static com.ubix.ssp.open.nativee.express.UBiXNativeExpressManager createNativeExpressAd() {
        return new com.ubix.ssp.open.nativee.express.UBiXNativeExpressManager();
    }

    public static UBiXRewardVideoManager createRewardVideoAd() {
        return new UBiXRewardVideoManager();
    }

    /** Starts the SDK for the app; the callback hears its answer on the main thread (StandInNetwork.init). */
    public static void init(Context context, String appId, InitCallback callback) {
        StandInNetwork.init("tianxuan", appId, callback::onInitResult);
    }

    /** The answer of init: success, or failure with its message. */
    public interface InitCallback {
        void onInitResult(boolean success, String message);
    }
}
