package com.raldador.templatesdk.ad.api;

import com.raldador.templatesdk.ad.impl.SplashAdImpl;

/**
 * Turns an ad's material into a template ad of each kind.
 */
public interface TemplateAdLoader {

    void loadExpressViewAd(NativeAdData ad, ExpressViewAdListener listener);

    void loadInterstitialAd(NativeAdData ad, InterstitialAd.Template template, InterstitialAdListener listener);

    void loadSplashAd(NativeAdData ad, SplashAdListener listener);

    void loadRewardAd(NativeAdData ad, RewardAdListener listener);

    interface ExpressViewAdListener {
        void onExpressViewAdLoad(ExpressViewAd ad);

        void onError(int code, String message);
    }

    interface InterstitialAdListener {
        void onInterstitialAdLoad(InterstitialAd ad);

        void onError(int code, String message);
    }

    interface SplashAdListener {
        void onSplashAdLoad(SplashAdImpl ad);

        void onError(int code, String message);
    }

    interface RewardAdListener {
        void onRewardAdLoad(RewardAd ad);

        void onError(int code, String message);
    }
}
