package com.jutui.ads.core.nativeex;

import android.content.Context;

import com.jutui.ads.core.StandInAdView;
import com.jutui.ads.core.modle.AdError;
import com.jutui.ads.core.modle.IJuTuiBiddingAdData;

import standin.StandInNetwork;

/**
 * Stand-in of one JuTui express-feed ad (stubs/: only what the adapters call): render hands over
 * its view, or fails with standin.jutui.render=fail; notices are recorded.
 */
public class NativeExpressAd implements IJuTuiBiddingAdData {
    private final Context context;
    private final String slotId;
    private final IJuTuiBiddingAdData bidding;

    NativeExpressAd(Context context, String slotId, long price) {
        this.context = context;
        this.slotId = slotId;
        this.bidding = StandInAdView.biddingData(price);
    }

    @Override
    public long getEcpm() {
        return bidding.getEcpm();
    }

    @Override
    public void notifyWin(int price) {
        bidding.notifyWin(price);
    }

    @Override
    public void notifyLoss(int winPrice, LOSS_REASON reason, String winner) {
        bidding.notifyLoss(winPrice, reason, winner);
    }

    public void render(JuTuiNativeExpressADListener listener) {
        boolean fails = StandInNetwork.renderFails("jutui");
        StandInNetwork.post(() -> {
            if (fails) {
                listener.onRenderFail(new AdError(-2, "render fail"));
            } else {
                listener.onRenderSuccess(new StandInAdView(context, slotId, listener::onAdPresent, listener::onAdClicked));
            }
        });
    }

    public void destroy() {
    }
}
