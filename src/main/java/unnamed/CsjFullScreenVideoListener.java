/*
 * Relays full-screen video events from the SDK to the owning interstitial loader's listener,
 * logging each with the loader's tag and LoadAd. Close, show and bar click are forwarded as
 * onAdClose, onShow and onClick; skip and completion are only logged. The listener is looked up
 * from the owner on each event, so one set after construction still receives events. A null
 * listener simply drops the event.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;

public final class CsjFullScreenVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final CsjInterstitialAdLoader owner;

    public CsjFullScreenVideoListener(CsjInterstitialAdLoader csjInterstitialAdLoader) {
        this.owner = csjInterstitialAdLoader;
    }

    @Override
    public void onAdClose() {
        AdUtils.logWarnWithLoadAd(CsjInterstitialAdLoader.getLogTag(this.owner) + "___onAdClose", this.owner.getLoadAd());
        AdInterstitialListener interstitialListener = this.owner.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onAdClose();
        }
    }

    @Override
    public void onAdShow() {
        // Show and bar click notify the listener before logging, while close logs first.
        AdInterstitialListener interstitialListener = this.owner.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onShow();
        }
        AdUtils.logWarnWithLoadAd(CsjInterstitialAdLoader.getLogTag(this.owner) + "___onAdShow", this.owner.getLoadAd());
    }

    @Override
    public void onAdVideoBarClick() {
        AdInterstitialListener interstitialListener = this.owner.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onClick();
        }
        AdUtils.logWarnWithLoadAd(CsjInterstitialAdLoader.getLogTag(this.owner) + "___onAdVideoBarClick", this.owner.getLoadAd());
    }

    @Override
    public void onSkippedVideo() {
        AdUtils.logWarnWithLoadAd(CsjInterstitialAdLoader.getLogTag(this.owner) + "___onSkippedVideo", this.owner.getLoadAd());
    }

    @Override
    public void onVideoComplete() {
        AdUtils.logWarnWithLoadAd(CsjInterstitialAdLoader.getLogTag(this.owner) + "___onVideoComplete", this.owner.getLoadAd());
    }
}
