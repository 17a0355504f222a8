package com.selvavio.open.api.reward;

import android.app.Activity;

import com.selvavio.core.bean.StarsAdError;

public interface StarsRewardVideoAd {
    int getECPM();

    void setRewardAdListener(RewardAdListener listener);

    boolean isValid();

    void bidingLoss(String winPrice, String lossReason);

    void bidingWin(String price);

    void showAd(Activity activity);

    void destroy();

    interface RewardAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onAdSkip();

        void onRewardArrived(boolean valid);

        void onVideoComplete();

        void onVideoError(StarsAdError error);
    }
}
