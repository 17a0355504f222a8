/*
 * Relays banner show, close and click events from TapBannerAd to the loader's AdBannerListener,
 * logging each one with the LoadAd captured at construction.
 */
package unnamed;

import com.tapsdk.tapad.TapBannerAd;
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class BannerCallback implements TapBannerAd.BannerInteractionListener {
    public final TapBannerLoader loader;
    public final LoadAd ad;

    public BannerCallback(TapBannerLoader tapBannerLoader, LoadAd loadAd) {
        this.loader = tapBannerLoader;
        this.ad = loadAd;
    }

    @Override
    public final void onAdShow() {
        // The log tag comes from a static accessor on TapBannerLoader that takes the loader,
        // followed by the event name.
        AdUtils.logWarnWithLoadAd(TapBannerLoader.getLogTag(this.loader) + "___onAdShow", this.ad);
        // The listener is read from the loader at each event, so one set after construction is
        // still reached; when none is set the event is only logged.
        AdBannerListener listener = this.loader.getBannerListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onAdClose() {
        AdUtils.logWarnWithLoadAd(TapBannerLoader.getLogTag(this.loader) + "___onAdClose", this.ad);
        AdBannerListener listener = this.loader.getBannerListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdClick() {
        AdUtils.logWarnWithLoadAd(TapBannerLoader.getLogTag(this.loader) + "___onAdClick", this.ad);
        AdBannerListener listener = this.loader.getBannerListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdValidShow() {
    }
}
