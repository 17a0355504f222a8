package com.selvavio.open.api;

import android.app.Activity;

import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.banner.StarsBannerAd;
import com.selvavio.open.api.interstitial.StarsInterstitialAd;
import com.selvavio.open.api.nativeexpress.StarsNativeAd;
import com.selvavio.open.api.nativeexpress.StarsNativeExpressAd;
import com.selvavio.open.api.reward.StarsRewardVideoAd;
import com.selvavio.open.api.splash.StarsSplashAd;

/** Loads each Stars ad kind for a slot; the listener hears the load result. */
public interface StarsAdManage {
    void loadBannerAd(AdSlot slot, Activity activity, StarsBannerListener listener);

    void loadInterstitialAd(AdSlot slot, Activity activity, StarsInterstitialListener listener);

    void loadNativeAd(AdSlot slot, Activity activity, StarsNativeListener listener);

    void loadNativeExpressAd(AdSlot slot, Activity activity, int width, StarsNativeExpressListener listener);

    void loadRewardVideoAd(AdSlot slot, Activity activity, StarsRewardVideoListener listener);

    void loadSplashAd(AdSlot slot, Activity activity, StarsSplashListener listener);

    interface StarsBannerListener {
        void onBannerLoadSuccess(StarsBannerAd ad);

        void onBannerLoadFail(StarsAdError error);
    }

    interface StarsInterstitialListener {
        void onInterstitialLoadSuccess(StarsInterstitialAd ad);

        void onInterstitialLoadFail(StarsAdError error);

        void onInterstitialVideoCached(StarsInterstitialAd ad);
    }

    interface StarsNativeListener {
        void onNativeLoadSuccess(StarsNativeAd ad);

        void onNativeLoadFail(StarsAdError error);
    }

    interface StarsNativeExpressListener {
        void onNativeExpressLoadSuccess(StarsNativeExpressAd ad);

        void onNativeExpressLoadFail(StarsAdError error);
    }

    interface StarsRewardVideoListener {
        void onRewardVideoLoadSuccess(StarsRewardVideoAd ad);

        void onRewardVideoLoadFail(StarsAdError error);

        void onRewardVideoCached(StarsRewardVideoAd ad);
    }

    interface StarsSplashListener {
        void onSplashLoadSuccess(StarsSplashAd ad);

        void onSplashLoadFail(StarsAdError error);
    }
}
