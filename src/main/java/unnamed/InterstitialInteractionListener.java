/*
 * Relays Kuaishou interstitial interaction callbacks to the AdInterstitialListener held by a
 * KsInterstitialAdHolder. Every callback logs a warning with the holder's log tag and its LoadAd,
 * both read from the holder at call time. Show, click, video error and close are then forwarded
 * when the listener is non-null, while video start, end, skip and page dismiss are only logged.
 */
package unnamed;

import com.kwad.sdk.api.KsInterstitialAd;
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;

public final  class InterstitialInteractionListener implements KsInterstitialAd.AdInteractionListener {
    public final KsInterstitialAdHolder interstitialAd;

    public InterstitialInteractionListener(KsInterstitialAdHolder interstitialAd){
        this.interstitialAd =interstitialAd;
    }

    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(KsInterstitialAdHolder.getLogTag(interstitialAd) + "___onAdShow",interstitialAd.getLoadAd());
        // The listener is fetched anew on each event, so no reference to it outlives the call and
        // a null listener simply drops the event.
        AdInterstitialListener interstitialListener = interstitialAd.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onShow();
        }
    }

    @Override
    public void onAdClicked() {
        AdUtils.logWarnWithLoadAd(KsInterstitialAdHolder.getLogTag(interstitialAd) +  "___onAdClicked",interstitialAd.getLoadAd());
        AdInterstitialListener interstitialListener = interstitialAd.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onClick();
        }
    }

    @Override
    public void onVideoPlayError(int what, int extra) {
        // Both codes go into the log and into the failure text; for what=1 and extra=2 the
        // listener receives "onVideoPlayError___code=1___extra=2".
        AdUtils.logWarnWithLoadAd(KsInterstitialAdHolder.getLogTag(interstitialAd)+ "___onVideoPlayError___code=" + what + "___extra=" + extra,interstitialAd.getLoadAd());
        AdInterstitialListener interstitialListener = interstitialAd.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onShowFail("onVideoPlayError___code=" + what + "___extra=" + extra);
        }
    }

    @Override
    public void onVideoPlayEnd() {
        // Only logged: playback end is not reported as a close, which reaches the listener
        // separately through onAdClosed, as does nothing from page dismiss below.
        AdUtils.logWarnWithLoadAd(KsInterstitialAdHolder.getLogTag(interstitialAd) + "___onVideoPlayEnd",interstitialAd.getLoadAd());
    }

    @Override
    public void onVideoPlayStart() {
        AdUtils.logWarnWithLoadAd(KsInterstitialAdHolder.getLogTag(interstitialAd) + "___onVideoPlayStart",interstitialAd.getLoadAd());
    }

    @Override
    public void onSkippedAd() {
        AdUtils.logWarnWithLoadAd(KsInterstitialAdHolder.getLogTag(interstitialAd) + "___onSkippedAd",interstitialAd.getLoadAd());
    }

    @Override
    public void onPageDismiss() {
        AdUtils.logWarnWithLoadAd(KsInterstitialAdHolder.getLogTag(interstitialAd) + "___onPageDismiss",interstitialAd.getLoadAd());
    }


    @Override
    public void onAdClosed() {
        AdUtils.logWarnWithLoadAd(KsInterstitialAdHolder.getLogTag(interstitialAd) +  "___onAdClosed",interstitialAd.getLoadAd());
        AdInterstitialListener interstitialListener = interstitialAd.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onAdClose();
        }
    }
}
