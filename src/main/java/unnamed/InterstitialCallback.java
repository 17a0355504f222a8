/*
 * Passes interstitial exposure, click and close events to the MsInterstitialAd's
 * AdInterstitialListener, logging each one with the LoadAd supplied at construction.
 */
package unnamed;

import com.meishu.sdk.core.loader.InteractionListener;
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final class InterstitialCallback implements InteractionListener {
    public final MsInterstitialAd interstitialAd;
    public final LoadAd ad;

    public InterstitialCallback(MsInterstitialAd msInterstitialAd, LoadAd loadAd) {
        this.interstitialAd = msInterstitialAd;
        this.ad = loadAd;
    }

    @Override
    public final void onAdExposure() {
        // Exposure is what this layer reports as onShow.
        AdUtils.logWarnWithLoadAd(MsInterstitialAd.getTag(this.interstitialAd) + "___onAdExposure", this.ad);
        // The listener is looked up at each event, so a listener attached or replaced after
        // construction is honoured; with none set, only the log line is written.
        AdInterstitialListener listener = this.interstitialAd.getInterstitialListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onAdClicked() {
        AdUtils.logWarnWithLoadAd(MsInterstitialAd.getTag(this.interstitialAd) + "___onAdClicked", this.ad);
        AdInterstitialListener listener = this.interstitialAd.getInterstitialListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdClosed() {
        // Close maps to onAdClose; this listener reports no show failure.
        AdUtils.logWarnWithLoadAd(MsInterstitialAd.getTag(this.interstitialAd) + "___onAdClosed", this.ad);
        AdInterstitialListener listener = this.interstitialAd.getInterstitialListener();
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
