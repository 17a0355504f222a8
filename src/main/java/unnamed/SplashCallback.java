/*
 * Passes splash click, show and close events from DMTemplateAd to the DomobSplashAdLoader's
 * AdSplashListener, logging each one with the loader's tag and the LoadAd given at construction.
 */
package unnamed;

import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

public final class SplashCallback implements DMTemplateAd.SplashAdListener {
    public final DomobSplashAdLoader loader;
    public final LoadAd ad;

    public SplashCallback(DomobSplashAdLoader domobSplashAdLoader, LoadAd loadAd) {
        this.loader = domobSplashAdLoader;
        this.ad = loadAd;
    }

    @Override
    public final void onAdClick() {
        AdUtils.logWarnWithLoadAd(this.loader.getLogTag() + "___onAdClick", this.ad);
        // The listener is read at each event; if it is null, only the log line is written.
        AdSplashListener listener = this.loader.getSplashListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdShow() {
        AdUtils.logWarnWithLoadAd(this.loader.getLogTag() + "___onAdShow", this.ad);
        AdSplashListener listener = this.loader.getSplashListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onAdClose(int action) {
        // The close action code is neither logged nor forwarded, so every kind of close looks the
        // same to the listener.
        AdUtils.logWarnWithLoadAd(this.loader.getLogTag() + "___onAdClose", this.ad);
        AdSplashListener listener = this.loader.getSplashListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
