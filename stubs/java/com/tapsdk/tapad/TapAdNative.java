package com.tapsdk.tapad;

import android.content.Context;

import standin.StandInNetwork;

/**
 * Stand-in of the TapTap ads SDK's loader (stubs/: only what the adapters call): a reward video
 * fills at the price of standin.taptap.price, or fails with no fill; so do a splash, banner and interstitial.
 */
public class TapAdNative {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onError(int code, String message);

        void onRewardVideoCached(TapRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TapSplashAd ad);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TapBannerAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(TapInterstitialAd ad);
    }

    private final Context context;

    TapAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(AdRequest request, SplashAdListener listener) {
        int price = StandInNetwork.price("taptap");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(-1, "no fill");
            } else {
                listener.onSplashAdLoad(new TapSplashAd(request, price));
            }
        });
    }

    public void loadBannerAd(AdRequest request, BannerAdListener listener) {
        int price = StandInNetwork.price("taptap");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(-1, "no fill");
            } else {
                listener.onBannerAdLoad(new TapBannerAd(context, request, price));
            }
        });
    }

    public void loadInterstitialAd(AdRequest request, InterstitialAdListener listener) {
        int price = StandInNetwork.price("taptap");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(-1, "no fill");
            } else {
                listener.onInterstitialAdLoad(new TapInterstitialAd(request, price));
            }
        });
    }

    public void loadRewardVideoAd(AdRequest request, RewardVideoAdListener listener) {
        int price = StandInNetwork.price("taptap");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onError(-1, "no fill");
            } else {
                TapRewardVideoAd ad = new TapRewardVideoAd(request, price);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
