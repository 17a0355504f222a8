package cn.vlion.ad.inland.core.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import cn.vlion.ad.inland.base.adapter.VlionBidderSource;
import cn.vlion.ad.inland.base.adapter.VlionLossReason;
import cn.vlion.ad.inland.core.VlionStandIn;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import standin.StandInNetwork;

/**
 * Stand-in of the Vlion SDK's interstitial (stubs/: only what the adapters call): show lays the
 * ad's view over the activity and reports the exposure; a click on it is the ad's click, after
 * which the ad closes and leaves the screen.
 */
public class VlionInterstitialAd {
    private final VlionSlotConfig config;
    private VlionInterstitialListener listener;
    private boolean valid;

    public VlionInterstitialAd(Activity activity, VlionSlotConfig config) {
        this.config = config;
    }

    public void setVlionInterstitialListener(VlionInterstitialListener listener) {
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

    public void showAd(Activity activity) {
        valid = false;
        StandInNetwork.record("vlion", "show " + config.slotId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(VlionStandIn.adView(activity, v -> {
            listener.onAdClick();
            content.removeView(v);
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
