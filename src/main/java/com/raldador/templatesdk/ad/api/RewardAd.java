package com.raldador.templatesdk.ad.api;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * A template ad shown full screen in its own activity, granting its reward after 15 s.
 */
public interface RewardAd extends BaseAdInterface {

    void showRewardAd(Activity activity, RewardAdInteractionListener listener);

    void showAd(ViewGroup adContainer, Activity activity);

    interface RewardAdInteractionListener {
        void onRenderSuccess();

        void onRenderFailure(int code, String message);

        void onAdClicked();

        void onAdDidShow();

        void onAdDidExposure();

        void onAdLifetimeChange(int leftTimeMs);

        void onAdRewardVerify();

        void onAdClosed();
    }
}
