package unnamed;

import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener;
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

/**
 * Maps interstitial SDK events onto the loader's listeners, logging each event before notifying.
 */
public final class InterstitialAdInteractionListener implements SAInterstitialAdInteractionListener {
    public final SaInterstitialAdLoader loader;

    public InterstitialAdInteractionListener(SaInterstitialAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClick() {
        AdLogger.log(SaInterstitialAdLoader.getTag(loader) + "___onAdClick", loader.getLoadAd());
        AdInterstitialListener listener = loader.getInterstitialListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdDismiss() {
        // A dismissal and a skipped video both end as onAdClose, so the caller sees the same close
        // either way.
        AdLogger.log(SaInterstitialAdLoader.getTag(loader) + "___onAdDismiss", loader.getLoadAd());
        AdInterstitialListener listener = loader.getInterstitialListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public final void onAdError(int code, String msg) {
        AdLogger.log(SaInterstitialAdLoader.getTag(loader) + "___onAdError___code=" + code + "___msg=" + msg,
                loader.getLoadAd());
        AdInterstitialListener listener = loader.getInterstitialListener();
        if (listener != null) {
            // Code and message are folded into one string. For example, code 5 with msg "x" gives
            // "onAdError,code=5___msg=x", and a null msg prints as "null".
            listener.onShowFail("onAdError,code=" + code + "___msg=" + msg);
        }
    }

    @Override
    public final void onAdShow() {
        AdLogger.log(SaInterstitialAdLoader.getTag(loader) + "___onAdShow", loader.getLoadAd());
        AdSplashListener listener = loader.getSplashListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onSkippedVideo() {
        AdLogger.log(SaInterstitialAdLoader.getTag(loader) + "___onSkippedVideo", loader.getLoadAd());
        AdInterstitialListener listener = loader.getInterstitialListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
