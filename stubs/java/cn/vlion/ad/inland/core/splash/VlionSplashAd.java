package cn.vlion.ad.inland.core.splash;

import android.content.Context;
import android.view.ViewGroup;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.adapter.VlionLossReason;
import cn.vlion.ad.inland.core.VlionStandIn;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import standin.StandInNetwork;

/**
 * Stand-in of the Vlion SDK's splash (stubs/: only what the adapters call): show puts the ad's
 * view in the container and reports the exposure; a click on it is the ad's click, after which
 * the splash closes.
 */
public class VlionSplashAd {
    private final VlionSlotConfig config;
    private VlionSplashListener listener;
    private boolean valid;

    public VlionSplashAd(Context context, VlionSlotConfig config) {
        this.config = config;
    }

    public void setVlionSplashListener(VlionSplashListener listener) {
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

    public void showAd(Context context, ViewGroup container) {
        valid = false;
        StandInNetwork.record("vlion", "show " + config.slotId);
        container.addView(VlionStandIn.adView(context, v -> {
            listener.onAdClick();
            listener.onAdClose();
        }));
        StandInNetwork.post(listener::onAdExposure);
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
