package com.tuoxin.adsdk.lib.interf;

import android.view.ViewGroup;

import com.tuoxin.adsdk.lib.model.AdBidLossReason;
import com.tuoxin.adsdk.lib.model.AdError;

import standin.StandInNetwork;

/** Stand-in of the Ptg (MiPai) SDK's splash (stubs/): show puts its view in the container; a click on it is the ad's click, after which the splash is dismissed. */
public class PtgSplashAd {
    public interface AdInteractionListener {
        void onRenderSuccess();

        void onRenderError(AdError error);

        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdTimeOver();

        void onDismiss(int clickType);
    }

    private final String slotId;
    private final long ecpm;
    private boolean ready = true;
    private AdInteractionListener listener;

    public PtgSplashAd(String slotId, long ecpm) {
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public long getEcpm() {
        return ecpm;
    }

    public boolean isReady() {
        return ready;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        ready = false;
        container.addView(new StandInAdView(container.getContext(), slotId, listener::onAdShow, () -> {
            listener.onAdClicked();
            listener.onDismiss(1);
        }));
        StandInNetwork.post(listener::onRenderSuccess);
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
