package com.selvavio.ad;

import android.app.Activity;

import com.selvavio.core.bean.AdSlot;
import com.selvavio.open.api.StarsAdManage;

/** Builds the ad object of each kind; each starts its own load. */
public final class AdManagerImpl implements StarsAdManage {
    public static final AdManagerImpl INSTANCE = new AdManagerImpl();

    @Override
    public void loadBannerAd(AdSlot slot, Activity activity, StarsBannerListener listener) {
        new BannerAdImpl(slot, activity, listener);
    }

    @Override
    public void loadInterstitialAd(AdSlot slot, Activity activity, StarsInterstitialListener listener) {
        new InterstitialAdImpl(slot, activity, listener);
    }

    @Override
    public void loadNativeAd(AdSlot slot, Activity activity, StarsNativeListener listener) {
        new NativeAdImpl(slot, activity, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, Activity activity, int width, StarsNativeExpressListener listener) {
        new NativeExpressAdImpl(slot, activity, width, listener);
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, Activity activity, StarsRewardVideoListener listener) {
        new RewardVideoAdImpl(slot, activity, listener);
    }

    @Override
    public void loadSplashAd(AdSlot slot, Activity activity, StarsSplashListener listener) {
        new SplashAdImpl(slot, activity, listener);
    }
}
