package cn.vlion.ad.inland.core.reward;

import android.app.Activity;
import android.content.Context;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.adapter.VlionLossReason;
import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import standin.StandInNetwork;

/**
 * Stand-in of the Vlion SDK's reward video (stubs/: only what the adapters call): a load fills at
 * the price of standin.vlion.price or fails with no fill; show plays exposure, completion, reward
 * and close; win/loss notices are recorded.
 */
public class VlionRewardedVideoAd {
    private final VlionSlotConfig config;
    private VlionRewardVideoListener listener;
    private boolean valid;

    public VlionRewardedVideoAd(Context context, VlionSlotConfig config) {
        this.config = config;
    }

    public void setVlionRewardVideoListener(VlionRewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        int price = StandInNetwork.price("vlion");
        StandInNetwork.post(() -> {
            if (price < 0) {
                listener.onAdLoadFailure(new VlionAdError(-1, "no fill"));
            } else {
                valid = true;
                listener.onAdLoadSuccess(price);
                listener.onAdRenderSuccess();
            }
        });
    }

    public boolean isAdValid() {
        return valid;
    }

    public void showAd(Activity activity) {
        valid = false;
        StandInNetwork.record("vlion", "show " + config.slotId);
        StandInNetwork.post(() -> {
            listener.onAdExposure();
            listener.onVideoStart();
            listener.onVideoCompleted();
            listener.onAdReward();
            listener.onAdClose();
        });
    }

    public void notifyWinPrice(Number price, VlionBidderSource source) {
        StandInNetwork.record("vlion", "win " + price.intValue());
    }

    public void notifyWinPriceFailure(Number price, VlionBidderSource source, VlionLossReason reason) {
        StandInNetwork.record("vlion", "loss " + price.intValue());
    }

    public void destroy() {
        valid = false;
    }
}
