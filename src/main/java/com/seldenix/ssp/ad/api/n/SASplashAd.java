package com.seldenix.ssp.ad.api.n;

import android.app.Activity;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * A splash shown in the host's container; it ends on skip, close or after its time.
 */
@SDKKeep
public interface SASplashAd extends SABaseAd {

    void showSplashAdInContainer(ViewGroup container);

    void showSplashAdInContainer(ViewGroup container, Activity activity);

    void setSplashAdInteractionListener(InteractionListener listener);

    interface InteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdSkip();

        void onAdTimeOver();

        default void onShowFailure(int code, String message) {
        }
    }
}
