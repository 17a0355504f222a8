package cn.vlion.ad.inland.core.draw;

import android.app.Activity;
import android.view.View;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.adapter.VlionLossReason;
import cn.vlion.ad.inland.base.natives.VlionNativesAdVideoListener;
import cn.vlion.ad.inland.core.VlionStandIn;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import standin.StandInNetwork;

/**
 * Stand-in of the Vlion SDK's draw ad (stubs/: only what the adapters call): the render hands over
 * the ad's view; placed on screen it reports the exposure and starts its video, and a click on it
 * is the ad's click.
 */
public class VlionDrawAd {
    private final Activity activity;
    private final VlionSlotConfig config;
    private VlionDrawListener listener;
    private VlionNativesAdVideoListener videoListener;

    public VlionDrawAd(Activity activity, VlionSlotConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public void setVlionDrawListener(VlionDrawListener listener) {
        this.listener = listener;
    }

    public void setAdVideoListener(VlionNativesAdVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd() {
        VlionStandIn.load(listener, () -> {
            View view = VlionStandIn.adView(activity, v -> listener.onAdClick());
            VlionStandIn.exposeWhenAttached(view, () -> {
                StandInNetwork.record("vlion", "show " + config.slotId);
                listener.onAdExposure();
                if (videoListener != null) {
                    videoListener.onVideoAdStartPlay();
                }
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
