package com.seldenix.ssp.ad.api.n;

import android.view.View;

import com.seldenix.ssp.ad.compat.SDKKeep;

/**
 * A feed ad rendered by the SDK: render, then add getAdView() to the feed.
 */
@SDKKeep
public interface SAExpressFeedAd extends SABaseAd {

    void render();

    View getAdView();

    void setInteractionListener(InteractionListener listener);

    interface InteractionListener {
        void onAdRenderSuccess();

        void onAdRenderFailure(int code, String message);

        void onAdShow();

        void onAdClick();

        void onAdClose();
    }
}
