package com.kwad.sdk.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import standin.StandInNetwork;

/**
 * Stand-in of the Kuaishou SDK's interstitial (stubs/: only what the adapters call): show lays
 * its view over the activity; a click on it is the ad's click, after which the ad closes.
 */
public class KsInterstitialAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private final long posId;
    private final int ecpm;
    private AdInteractionListener listener;

    KsInterstitialAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, posId, listener::onAdShow, () -> {
            listener.onAdClicked();
            content.removeViewAt(content.getChildCount() - 1);
            listener.onAdClosed();
            listener.onPageDismiss();
        }));
    }

    public void setBidEcpm(int ecpm, int highestLossEcpm) {
        StandInNetwork.record("ks", "win " + ecpm);
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        StandInNetwork.record("ks", "loss " + reason.winEcpm);
    }
}
