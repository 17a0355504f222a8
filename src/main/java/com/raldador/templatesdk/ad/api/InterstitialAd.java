package com.raldador.templatesdk.ad.api;

import android.app.Activity;

/**
 * A template ad shown full screen in its own activity, closed by the user or after an auto-close
 * time.
 */
public interface InterstitialAd extends BaseAdInterface {

    enum Template {
        normal, rate1_1
    }

    void showInterstitialAd(Activity activity, InterstitialAdInteractionListener listener);

    Activity getActivity();

    void setAutoCloseTime(int time);

    interface InterstitialAdInteractionListener {
        void onRenderSuccess();

        void onRenderFailure(int code, String message);

        void onAdClicked();

        void onAdDidShow();

        void onAdShowTimeDidChange(int timeMs);

        /**
         * auto is true when the auto-close time ended the ad.
         */
        void onAdClosed(boolean auto);
    }
}
