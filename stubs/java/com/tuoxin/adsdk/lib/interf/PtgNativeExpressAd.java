package com.tuoxin.adsdk.lib.interf;

import android.content.Context;
import android.view.View;

import com.tuoxin.adsdk.lib.model.AdBidLossReason;
import com.tuoxin.adsdk.lib.model.AdError;

import standin.StandInNetwork;

/**
 * Stand-in of the Ptg (MiPai) SDK's express banner and feed ad (stubs/, never self-rendered): render makes its view, or fails with
 * standin.mipai.render=fail; the view shows once on screen and a click on it is the ad's click.
 */
public class PtgNativeExpressAd {
    public interface AdInteractionListener {
        void onRenderSuccess(View view);

        void onRenderFail(AdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismiss();
    }

    private final Context context;
    private final String slotId;
    private final long ecpm;
    private AdInteractionListener listener;
    private View expressAdView;

    public PtgNativeExpressAd(Context context, String slotId, long ecpm) {
        this.context = context;
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public long getEcpm() {
        return ecpm;
    }

    public boolean isSelfRender() {
        return false;
    }

    public boolean isReady() {
        return expressAdView != null;
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        boolean fails = StandInNetwork.renderFails("mipai");
        StandInNetwork.post(() -> {
            if (fails) {
                listener.onRenderFail(new AdError(-2, "render fail"));
            } else {
                expressAdView = new StandInAdView(context, slotId, listener::onAdShow, listener::onAdClicked);
                listener.onRenderSuccess(expressAdView);
            }
        });
    }

    public void notifyBidWin(int price, int secondPrice) {
        StandInNetwork.record("mipai", "win " + price);
    }

    public void notifyBidLoss(AdBidLossReason reason) {
        StandInNetwork.record("mipai", "loss " + reason.winPrice);
    }

    public void destroy() {
    }
}
