/*
 * Relays SAInterstitialAd interaction events to the AdInterstitialListener of an
 * AllianceInterstitialAd, logging each with the loader's tag and LoadAd before forwarding. Click
 * maps to onClick, show to onShow and error to onShowFail, while both dismissal and a skipped
 * video map to onAdClose. The listener is read from the loader at each event, and without one the
 * event is only logged.
 */
package unnamed;

import com.seldenix.ssp.ad.api.n.SAInterstitialAd;
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;

public final class InterstitialAdInteractionListener implements SAInterstitialAd.InteractionListener {
    public final AllianceInterstitialAd loader;

    public InterstitialAdInteractionListener(AllianceInterstitialAd loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClick() {
        AdUtils.logWarnWithLoadAd(AllianceInterstitialAd.getTag(loader) + "___onAdClick", loader.getLoadAd());
        AdInterstitialListener listener = loader.getInterstitialListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdDismiss() {
        AdUtils.logWarnWithLoadAd(AllianceInterstitialAd.getTag(loader) + "___onAdDismiss", loader.getLoadAd());
        AdInterstitialListener listener = loader.getInterstitialListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdError(int code, String msg) {
        AdUtils.logWarnWithLoadAd(AllianceInterstitialAd.getTag(loader) + "___onAdError___code=" + code + "___msg=" + msg,
                loader.getLoadAd());
        AdInterstitialListener listener = loader.getInterstitialListener();
        if (listener != null) {
            // The message carries both fields, e.g. code 5 and msg "no fill" give
            // "onAdError,code=5___msg=no fill".
            listener.onShowFail("onAdError,code=" + code + "___msg=" + msg);
        }
    }

    @Override
    public final void onAdShow() {
        AdUtils.logWarnWithLoadAd(AllianceInterstitialAd.getTag(loader) + "___onAdShow", loader.getLoadAd());
        AdInterstitialListener listener = loader.getInterstitialListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onSkippedVideo() {
        AdUtils.logWarnWithLoadAd(AllianceInterstitialAd.getTag(loader) + "___onSkippedVideo", loader.getLoadAd());
        AdInterstitialListener listener = loader.getInterstitialListener();
        if (listener != null) {
            // A skip is reported as a close; if onAdDismiss also fires afterwards, the listener
            // receives onAdClose a second time.
            listener.onAdClose();
        }
    }
}
