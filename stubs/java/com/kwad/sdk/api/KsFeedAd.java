package com.kwad.sdk.api;

import android.content.Context;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import standin.StandInNetwork;

/**
 * Stand-in of the Kuaishou SDK's feed ad (stubs/: only what the adapters call): render hands over
 * its view, or fails with standin.ks.render=fail; the view shows once on screen and a click on it
 * is the ad's click.
 */
public class KsFeedAd {
    public interface AdRenderListener {
        void onAdRenderFailed(int code, String msg);

        void onAdRenderSuccess(android.view.View view);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    private final Context context;
    private final long posId;
    private final int ecpm;
    private AdInteractionListener listener;

    KsFeedAd(Context context, long posId, int ecpm) {
        this.context = context;
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render(AdRenderListener renderListener) {
        boolean fails = StandInNetwork.renderFails("ks");
        StandInNetwork.post(() -> {
            if (fails) {
                renderListener.onAdRenderFailed(-2, "render fail");
            } else {
                renderListener.onAdRenderSuccess(new StandInAdView(context, posId,
                        () -> listener.onAdShow(), () -> listener.onAdClicked()));
            }
        });
    }

    public void setBidEcpm(int ecpm, int highestLossEcpm) {
        StandInNetwork.record("ks", "win " + ecpm);
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        StandInNetwork.record("ks", "loss " + reason.winEcpm);
    }
}
