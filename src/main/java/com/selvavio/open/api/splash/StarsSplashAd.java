package com.selvavio.open.api.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.selvavio.core.bean.StarsAdError;

public interface StarsSplashAd {
    int getECPM();

    boolean isValid();

    void setSplashAdListener(SplashAdListener listener);

    void showAd(Activity activity, ViewGroup container);

    void bidingLoss(String reason, String price);

    void bidingWin(String price);

    void destroy();

    interface SplashAdListener {
        void onSplashAdShow();

        void onSplashAdClick();

        void onSplashAdClose();

        void onSplashAdSkip();

        void onSplashAdShowError(StarsAdError error);
    }
}
