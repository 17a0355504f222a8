/*
 * Relays Tap SDK interstitial callbacks to the AdInterstitialListener of a
 * TapInterstitialAdHolder. Each callback logs a warning with the holder's tag and the LoadAd
 * passed in. Show, click and close are forwarded when a listener is set, while valid-show and
 * error are only logged.
 */
package unnamed;

import com.tapsdk.tapad.TapInterstitialAd;
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final  class TapInterstitialInteractionListener implements TapInterstitialAd.InterstitialAdInteractionListener {
    public final TapInterstitialAdHolder tapInterstitialAdHolder;
    public final LoadAd loadAd;

    public TapInterstitialInteractionListener(TapInterstitialAdHolder tapInterstitialAdHolder,LoadAd loadAd){
        this.tapInterstitialAdHolder =tapInterstitialAdHolder;
        this.loadAd=loadAd;
    }


    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(TapInterstitialAdHolder.getLogTag(tapInterstitialAdHolder) + "___onAdShow",loadAd);
        AdInterstitialListener interstitialListener = tapInterstitialAdHolder.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onShow();
        }
    }

    @Override
    public void onAdValidShow() {
        // Valid-show is logged only; the listener's onShow comes from onAdShow above, so it is not
        // sent twice.
        AdUtils.logWarnWithLoadAd(TapInterstitialAdHolder.getLogTag(tapInterstitialAdHolder) + "___onAdValidShow",loadAd);
    }

    @Override
    public void onAdClick() {
        AdUtils.logWarnWithLoadAd(TapInterstitialAdHolder.getLogTag(tapInterstitialAdHolder) + "___onAdClick",loadAd);
        AdInterstitialListener interstitialListener = tapInterstitialAdHolder.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onClick();
        }
    }

    @Override
    public void onAdError() {
        // No error details are provided and none are forwarded, since onShowFail is not called
        // from here.
        AdUtils.logWarnWithLoadAd(TapInterstitialAdHolder.getLogTag(tapInterstitialAdHolder) + "___onAdError",loadAd);
    }

    @Override
    public void onAdClose() {
        // The close is logged as "___onAdTimeOver", which is the text to look for when tracing
        // closes.
        AdUtils.logWarnWithLoadAd(TapInterstitialAdHolder.getLogTag(tapInterstitialAdHolder) + "___onAdTimeOver",loadAd);
        AdInterstitialListener interstitialListener = tapInterstitialAdHolder.getInterstitialListener();
        if (interstitialListener != null) {
            interstitialListener.onAdClose();
        }
    }
}
