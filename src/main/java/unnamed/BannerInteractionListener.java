/*
 * Relays banner interaction events to the banner listener held by a MsBannerAdLoader. Each
 * callback first logs an event label built from the owner's log tag, together with the LoadAd
 * given at construction. It then forwards close to onAdClose, click to onClick and exposure to
 * onShow on the AdBannerListener.
 */
package unnamed;

import com.meishu.sdk.core.loader.InteractionListener;
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class BannerInteractionListener implements InteractionListener {

    public final MsBannerAdLoader owner;
    public final LoadAd loadAd;

    public BannerInteractionListener(MsBannerAdLoader msBannerAdLoader, LoadAd loadAd) {
        this.owner = msBannerAdLoader;
        this.loadAd = loadAd;
    }

    @Override
    public void onAdClosed() {
        AdUtils.logWarnWithLoadAd(MsBannerAdLoader.getLogTag(owner) + "___onAdClosed", loadAd);
        // The listener is read from the owner on every event rather than stored here, so a
        // listener set or cleared on the loader after construction is used; when none is set, the
        // event is only logged.
        AdBannerListener listener = owner.getBannerListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onAdClicked() {
        AdUtils.logWarnWithLoadAd(MsBannerAdLoader.getLogTag(owner) + "___onAdClicked", loadAd);
        AdBannerListener listener = owner.getBannerListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void onAdExposure() {
        AdUtils.logWarnWithLoadAd(MsBannerAdLoader.getLogTag(owner) + "___onAdExposure", loadAd);
        AdBannerListener listener = owner.getBannerListener();
        if (listener != null) {
            listener.onShow();
        }
    }
}
