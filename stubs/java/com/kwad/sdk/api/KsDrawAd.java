package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import standin.StandInNetwork;

/** Stand-in of the Kuaishou SDK's draw ad (stubs/: only what the adapters call): its view shows and starts its video once on screen; a click on it is the ad's click. */
public class KsDrawAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayError();

        void onVideoPlayEnd();

        void onVideoPlayPause();

        void onVideoPlayResume();
    }

    private final long posId;
    private final int ecpm;
    private AdInteractionListener listener;

    KsDrawAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        return new StandInAdView(context, posId, () -> {
            listener.onAdShow();
            listener.onVideoPlayStart();
        }, () -> listener.onAdClicked());
    }

    public void setBidEcpm(int ecpm, int highestLossEcpm) {
        StandInNetwork.record("ks", "win " + ecpm);
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        StandInNetwork.record("ks", "loss " + reason.winEcpm);
    }
}
