/*
 * Forwards splash click, close and show events to the owning splash loader's listener after
 * logging each with the loader's tag and LoadAd. The listener is fetched from the owner each time,
 * and a null listener silently drops the event. The CSJSplashAd argument is ignored in favour of
 * the owner's state.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

public final class CsjSplashListener implements CSJSplashAd.SplashAdListener {
    public final CsjSplashAdLoader owner;

    public CsjSplashListener(CsjSplashAdLoader csjSplashAdLoader) {
        this.owner = csjSplashAdLoader;
    }

    @Override
    public void onSplashAdClick(CSJSplashAd splashAd) {
        AdUtils.logWarnWithLoadAd(CsjSplashAdLoader.getLogTag(this.owner) + "___onSplashAdClick", this.owner.getLoadAd());
        AdSplashListener splashListener = this.owner.getSplashListener();
        if (splashListener != null) {
            splashListener.onClick();
        }
    }

    @Override
    public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
        AdUtils.logWarnWithLoadAd(CsjSplashAdLoader.getLogTag(this.owner) + "___onSplashAdClose", this.owner.getLoadAd());
        AdSplashListener splashListener = this.owner.getSplashListener();
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }

    @Override
    public void onSplashAdShow(CSJSplashAd splashAd) {
        AdUtils.logWarnWithLoadAd(CsjSplashAdLoader.getLogTag(this.owner) + "___onSplashAdShow", this.owner.getLoadAd());
        AdSplashListener splashListener = this.owner.getSplashListener();
        if (splashListener != null) {
            splashListener.onShow();
        }
    }
}
