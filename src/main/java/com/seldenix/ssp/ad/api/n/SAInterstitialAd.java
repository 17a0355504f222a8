package com.seldenix.ssp.ad.api.n;

import android.app.Activity;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * An interstitial shown in the SDK's own activity.
 */
@SDKKeep
public interface SAInterstitialAd extends SABaseAd {

    void setInterstitialAdInteractionListener(InteractionListener listener);

    void showInterstitialAdInActivity(Activity activity);

    interface InteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdDismiss();

        void onAdError(int code, String message);

        /** A video interstitial skipped by the user. */
        default void onSkippedVideo() {
        }
    }
}
