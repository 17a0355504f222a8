/*
 * Relays splash interaction events to the owning adapter's splash listener, logging each with the
 * adapter's tag and the LoadAd read from the adapter. Click and show map to onClick and onShow.
 * Skip and time-over both end the ad through onAdClose, so the listener cannot tell a skip from a
 * timeout.
 */
package unnamed;

import com.seldenix.ssp.ad.api.n.SASplashAd;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

public final class SaSplashListener implements SASplashAd.InteractionListener {
    public final YouTSplashAdapter owner;

    public SaSplashListener(YouTSplashAdapter splashAd2) {
        this.owner = splashAd2;
    }

    @Override
    public void onAdClick() {
        AdUtils.logWarnWithLoadAd(YouTSplashAdapter.getLogTag(this.owner) + "___onAdClick", this.owner.getLoadAd());
        AdSplashListener splashListener = this.owner.getSplashListener();
        if (splashListener != null) {
            splashListener.onClick();
        }
    }

    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(YouTSplashAdapter.getLogTag(this.owner) + "___onAdShow", this.owner.getLoadAd());
        AdSplashListener splashListener = this.owner.getSplashListener();
        if (splashListener != null) {
            splashListener.onShow();
        }
    }

    @Override
    public void onAdSkip() {
        AdUtils.logWarnWithLoadAd(YouTSplashAdapter.getLogTag(this.owner) + "___onAdSkip", this.owner.getLoadAd());
        AdSplashListener splashListener = this.owner.getSplashListener();
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }

    @Override
    public void onAdTimeOver() {
        // Time-over and skip both report onAdClose; the log line is the only place where the two
        // differ.
        AdUtils.logWarnWithLoadAd(YouTSplashAdapter.getLogTag(this.owner) + "___onAdTimeOver", this.owner.getLoadAd());
        AdSplashListener splashListener = this.owner.getSplashListener();
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }
}
