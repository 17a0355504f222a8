package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import standin.StandInNetwork;

/** Stand-in of the Kuaishou SDK's banner (stubs/: only what the adapters call): its view shows once on screen; a click on it is the ad's click. */
public class KsBannerAd {
    public interface BannerAdInteractionListener {
        void onAdClicked();

        void onAdClose();

        void onAdShow();

        void onAdShowError(int code, String message);
    }

    private final long posId;
    private final int ecpm;
    private BannerAdInteractionListener listener;

    KsBannerAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBannerAdInteractionListener(BannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView(Context context) {
        return new StandInAdView(context, posId, listener::onAdShow, listener::onAdClicked);
    }

    public void setBidEcpm(int ecpm, int highestLossEcpm) {
        StandInNetwork.record("ks", "win " + ecpm);
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        StandInNetwork.record("ks", "loss " + reason.winEcpm);
    }
}
