package com.selvavio.open.api.interstitial;

import android.app.Activity;

import com.selvavio.core.bean.StarsAdError;

public interface StarsInterstitialAd {
    int getECPM();

    boolean isValid();

    void setInterstitialAdListener(InterstitialAdListener listener);

    void showAd(Activity activity);

    void bidingLoss(String winPrice, String lossReason);

    void bidingWin(String price);

    void destroy();

    interface InterstitialAdListener {
        void onInterstitialAdShow();

        void onInterstitialAdClick();

        void onInterstitialAdClose();

        void onInterstitialAdShowError(StarsAdError error);
    }
}
