package cn.vlion.ad.inland.core.feed;

import android.app.Activity;
import android.view.View;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.adapter.VlionLossReason;
import cn.vlion.ad.inland.core.VlionStandIn;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import standin.StandInNetwork;

/**
 * Stand-in of the Vlion SDK's feed ad (stubs/: only what the adapters call): the render hands
 * over the ad's view; placed on screen it reports the exposure, and a click on it is the ad's click.
 */
public class VlionFeedAd {
    private final Activity activity;
    private final VlionSlotConfig config;
    private VlionFeedListener listener;

    public VlionFeedAd(Activity activity, VlionSlotConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public void setVlionFeedListener(VlionFeedListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        VlionStandIn.load(listener, () -> {
            View view = VlionStandIn.adView(activity, v -> listener.onAdClick());
            VlionStandIn.exposeWhenAttached(view, () -> {
                StandInNetwork.record("vlion", "show " + config.slotId);
                listener.onAdExposure();
            });
            listener.onAdRenderSuccess(view);
        });
    }

    public void notifyWinPrice(Number price, VlionBidderSource source) {
        StandInNetwork.record("vlion", "win " + price.intValue());
    }

    public void notifyWinPriceFailure(Number price, VlionBidderSource source, VlionLossReason reason) {
        StandInNetwork.record("vlion", "loss " + price.intValue());
    }

    public void destroy() {
    }
}
