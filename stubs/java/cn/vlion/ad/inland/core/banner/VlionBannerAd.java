package cn.vlion.ad.inland.core.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.adapter.VlionLossReason;
import cn.vlion.ad.inland.core.VlionStandIn;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import standin.StandInNetwork;

/**
 * Stand-in of the Vlion SDK's banner (stubs/: only what the adapters call): the banner is itself
 * the ad's view; placed on screen it reports the exposure, and a click on it is the ad's click.
 */
public class VlionBannerAd extends FrameLayout {
    private final VlionSlotConfig config;
    private VlionBannerListener listener;
    private boolean valid;

    public VlionBannerAd(Activity activity, VlionSlotConfig config) {
        super(activity);
        this.config = config;
        setOnClickListener(v -> listener.onAdClick());
        VlionStandIn.exposeWhenAttached(this, () -> {
            StandInNetwork.record("vlion", "show " + config.slotId);
            listener.onAdExposure();
        });
    }

    public void setVlionBannerListener(VlionBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        VlionStandIn.load(listener, () -> {
            valid = true;
            listener.onAdRenderSuccess();
        });
    }

    public boolean isAdValid() {
        return valid;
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
