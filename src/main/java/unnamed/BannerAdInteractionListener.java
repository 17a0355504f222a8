/*
 * Relays KsBannerAd banner events to the AdBannerListener held by a KsBannerAdLoader, logging each
 * event first with the loader's tag and its LoadAd. The listener is fetched from the loader at
 * each event rather than stored here. A listener set after this object is built therefore still
 * gets later events, and with none set an event is only logged.
 */
package unnamed;

import com.kwad.sdk.api.KsBannerAd;
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener;

public final class BannerAdInteractionListener implements KsBannerAd.BannerAdInteractionListener {
    public final KsBannerAdLoader loader;

    public BannerAdInteractionListener(KsBannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked() {
        AdUtils.logWarnWithLoadAd(KsBannerAdLoader.getTag(loader) + "___onAdClicked", loader.getLoadAd());
        AdBannerListener listener = loader.getBannerListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdClose() {
        AdUtils.logWarnWithLoadAd(KsBannerAdLoader.getTag(loader) + "___onAdClose", loader.getLoadAd());
        AdBannerListener listener = loader.getBannerListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdShow() {
        // The show event is logged under the name onADExposure, not onAdShow.
        AdUtils.logWarnWithLoadAd(KsBannerAdLoader.getTag(loader) + "___onADExposure", loader.getLoadAd());
        AdBannerListener listener = loader.getBannerListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onAdShowError(int code, String message) {
        AdUtils.logWarnWithLoadAd(KsBannerAdLoader.getTag(loader) + "___onAdShowError", loader.getLoadAd());
        AdBannerListener listener = loader.getBannerListener();
        if (listener != null) {
            // Both values are joined into one message, e.g. code 3 with message "timeout" gives
            // "error=3,message=timeout".
            listener.onShowFail("error=" + code + ",message=" + message);
        }
    }
}
