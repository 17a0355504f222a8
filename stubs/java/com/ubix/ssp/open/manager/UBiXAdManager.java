package com.ubix.ssp.open.manager;

import com.ubix.ssp.open.video.UBiXRewardVideoManager;

/** Stand-in of the UBiX SDK's entry (stubs/: only what the adapters call). */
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
}
