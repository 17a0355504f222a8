/*
 * Relays splash ad interaction events to the AdSplashListener of an HxSplashAdapter, logging each
 * one under the adapter's tag with the LoadAd given at construction. Show, close and click map to
 * the listener's matching methods, a show error becomes onShowFail, and a skip is only logged.
 */
package unnamed;

import com.huanxiao.sdk.api.AdError;
import com.huanxiao.sdk.api.splash.HXSplashAdInteractionListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

public final class HxSplashInteractionListener implements HXSplashAdInteractionListener {

    public final HxSplashAdapter owner;
    public final LoadAd loadAd;

    public HxSplashInteractionListener(HxSplashAdapter splashAdapter, LoadAd loadAd) {
        this.owner = splashAdapter;
        this.loadAd = loadAd;
    }

    @Override
    public void onAdShowError(AdError adError) {
        AdUtils.logWarnWithLoadAd(HxSplashAdapter.getLogTag(owner) + "___onAdShowError", this.loadAd);
        AdSplashListener listener = owner.getSplashListener();
        if (listener != null) {
            // A null error and a null message both become an empty string, so onShowFail always
            // gets non-null text.
            String msg = adError != null ? adError.getMsg() : null;
            if (msg == null) {
                msg = "";
            }
            listener.onShowFail(msg);
        }
    }

    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(HxSplashAdapter.getLogTag(owner) + "___onAdShow", this.loadAd);
        AdSplashListener listener = owner.getSplashListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public void onAdSkip() {
        // Nothing is forwarded on skip; the splash listener learns that the ad ended only through
        // onAdClose.
        AdUtils.logWarnWithLoadAd(HxSplashAdapter.getLogTag(owner) + "___onAdSkip", this.loadAd);
    }

    @Override
    public void onAdClose() {
        AdUtils.logWarnWithLoadAd(HxSplashAdapter.getLogTag(owner) + "___onAdClose", this.loadAd);
        AdSplashListener listener = owner.getSplashListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onAdClick() {
        AdUtils.logWarnWithLoadAd(HxSplashAdapter.getLogTag(owner) + "___onAdClick", this.loadAd);
        AdSplashListener listener = owner.getSplashListener();
        if (listener != null) {
            listener.onClick();
        }
    }
}
