package com.seldenix.ssp.ad.api.n;

import android.view.View;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * A full-screen video feed ad rendered by the SDK.
 */
@SDKKeep
public interface SADrawAd extends SABaseAd {

    void render();

    View getAdView();

    void setDrawAdInteractionListener(InteractionListener listener);

    void setDrawAdVideoListener(VideoListener listener);

    interface InteractionListener {
        void onAdRenderSuccess();

        void onAdRenderFailure(int code, String message);

        void onAdShow();

        void onAdClick();
    }

    interface VideoListener {
        void onVideoLoad();

        void onVideoStart();

        void onVideoPause();

        void onVideoEnd();

        void onVideoError(int code, String message);

        void onVideoProgressChange(int current, int duration);
    }
}
