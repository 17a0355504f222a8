package com.tuoxin.adsdk.lib.interf;

import android.app.Activity;
import android.view.ViewGroup;

import com.tuoxin.adsdk.lib.model.AdBidLossReason;
import com.tuoxin.adsdk.lib.model.AdError;

import standin.StandInNetwork;

/** Stand-in of the Ptg (MiPai) SDK's interstitial (stubs/): show lays its view over the activity; a click on it is the ad's click, after which the ad is dismissed. */
public class PtgInteractionAd {
    public interface AdInteractionListener {
        void onAdShow();

        void onRenderError(AdError error);

        void onAdClicked();

        void onAdDismiss();
    }

    private final String slotId;
    private final long ecpm;
    private boolean ready = true;
    private AdInteractionListener listener;

    public PtgInteractionAd(String slotId, long ecpm) {
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public long getEcpm() {
        return ecpm;
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionAd(Activity activity) {
        ready = false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new StandInAdView(activity, slotId, listener::onAdShow, () -> {
            listener.onAdClicked();
            content.removeViewAt(content.getChildCount() - 1);
            listener.onAdDismiss();
        }));
    }

    public void notifyBidWin(int price, int secondPrice) {
        StandInNetwork.record("mipai", "win " + price);
    }

    public void notifyBidLoss(AdBidLossReason reason) {
        StandInNetwork.record("mipai", "loss " + reason.winPrice);
    }

    public void destroy() {
        ready = false;
    }
}
