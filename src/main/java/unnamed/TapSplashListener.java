/*
 * Passes splash events from the SDK to the owning loader's splash listener, logging each with the
 * loader's tag and the LoadAd given at construction. Click and show become onClick and onShow,
 * skip and time-over both become onAdClose, and a valid show is only logged. The listener is read
 * from the loader at each event, and the call is skipped when it is null.
 */
package unnamed;

import com.tapsdk.tapad.TapSplashAd;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

public final class TapSplashListener implements TapSplashAd.AdInteractionListener {
    public final LoadAd loadAd;
    public final TapSplashLoader owner;

    public TapSplashListener(TapSplashLoader tapSplashLoader, LoadAd loadAd) {
        this.owner = tapSplashLoader;
        this.loadAd = loadAd;
    }

    @Override
    public void onAdClick() {
        AdUtils.logWarnWithLoadAd(TapSplashLoader.getLogTag(this.owner) + "___onAdClick", this.loadAd);
        AdSplashListener splashListener = this.owner.getSplashListener();
        if (splashListener != null) {
            splashListener.onClick();
        }
    }

    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(TapSplashLoader.getLogTag(this.owner) + "___onAdShow", this.loadAd);
        AdSplashListener splashListener = this.owner.getSplashListener();
        if (splashListener != null) {
            splashListener.onShow();
        }
    }

    @Override
    public void onAdSkip() {
        // A skip closes the ad the same way as the timer running out.
        AdUtils.logWarnWithLoadAd(TapSplashLoader.getLogTag(this.owner) + "___onAdSkip", this.loadAd);
        AdSplashListener splashListener = this.owner.getSplashListener();
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }

    @Override
    public void onAdTimeOver() {
        AdUtils.logWarnWithLoadAd(TapSplashLoader.getLogTag(this.owner) + "___onAdTimeOver", this.loadAd);
        AdSplashListener splashListener = this.owner.getSplashListener();
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }

    @Override
    public void onAdValidShow() {
        // onAdValidShow reaches no listener; onShow is fired from onAdShow instead.
        AdUtils.logWarnWithLoadAd(TapSplashLoader.getLogTag(this.owner) + "___onAdValidShow", this.loadAd);
    }
}
