package com.selvavio.open.api.banner;

import android.view.View;

import com.selvavio.core.bean.StarsAdError;

public interface StarsBannerAd {
    View getBannerAdView();

    int getECPM();

    boolean isValid();

    void setBannerAdListener(BannerAdListener listener);

    /** Seconds between reloads once the view is attached; 0 turns refresh off. */
    void setRefresh(int seconds);

    void bidingLoss(String winPrice, String lossReason);

    void bidingWin(String price);

    void destroy();

    interface BannerAdListener {
        void onBannerAdShow();

        void onBannerAdClick();

        void onBannerAdClose();

        void onBannerAdShowError(StarsAdError error);
    }
}
