package com.raldador.templatesdk.ad.api;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * A template ad shown inside the host's own layout.
 */
public interface ExpressViewAd extends BaseAdInterface {

    void setAdSize(int width, int height);

    void showAd(ViewGroup adContainer, Activity activity, AdInteractionListener listener);

    interface AdInteractionListener {
        void onRenderSuccess();

        void onRenderFailure(int code, String message);

        void onAdClicked();

        void onAdDidShow();

        void onAdClosed();
    }
}
