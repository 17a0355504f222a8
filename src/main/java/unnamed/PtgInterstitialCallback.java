/*
 * Relays interstitial show, click, dismiss and render-error events from PtgInteractionAd to the
 * PtgInterstitialAdapter's AdInterstitialListener, logging each one against the LoadAd fixed at
 * construction. A dismissal is reported as onAdClose and a render error as onShowFail.
 */
package unnamed;

import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;
import com.teltalor.sdk.loadAd.model.LoadAd;
import com.tuoxin.adsdk.lib.interf.PtgInteractionAd;
import com.tuoxin.adsdk.lib.model.AdError;

public final class PtgInterstitialCallback implements PtgInteractionAd.AdInteractionListener {
    public final PtgInterstitialAdapter adapter;
    public final LoadAd ad;

    public PtgInterstitialCallback(PtgInterstitialAdapter ptgInterstitialAdapter, LoadAd loadAd) {
        this.adapter = ptgInterstitialAdapter;
        this.ad = loadAd;
    }

    @Override
    public final void onAdShow() {
        AdUtils.logWarnWithLoadAd(PtgInterstitialAdapter.getLogTag(this.adapter) + "___onAdShow", this.ad);
        AdInterstitialListener listener = this.adapter.getInterstitialListener();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    public final void onRenderError(AdError error) {
        StringBuilder sb = new StringBuilder();
        sb.append(PtgInterstitialAdapter.getLogTag(this.adapter));
        sb.append("___onRenderError___code=");
        // Set only when the error is non-null, so the listener text shows "null" when the error is
        // missing.
        String message = null;
        // A null error logs "code=null,message=null" instead of throwing; code 1001 with message
        // "no fill" logs "code=1001,message=no fill".
        sb.append(error == null ? null : Integer.valueOf(error.getErrorCode()));
        sb.append(",message=");
        sb.append(error != null ? error.getMessage() : null);
        AdUtils.logWarnWithLoadAd(sb.toString(), this.ad);
        AdInterstitialListener listener = this.adapter.getInterstitialListener();
        if (listener != null) {
            StringBuilder sb2 = new StringBuilder();
            // The listener text uses a fixed prefix in place of the log tag, followed by the same
            // code and message fields.
            sb2.append("广告渲染失败:code=");
            sb2.append(error == null ? null : Integer.valueOf(error.getErrorCode()));
            sb2.append(",message=");
            if (error != null) {
                message = error.getMessage();
            }
            sb2.append(message);
            listener.onShowFail(sb2.toString());
        }
    }

    @Override
    public final void onAdClicked() {
        AdUtils.logWarnWithLoadAd(PtgInterstitialAdapter.getLogTag(this.adapter) + "___onAdClicked", this.ad);
        AdInterstitialListener listener = this.adapter.getInterstitialListener();
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public final void onAdDismiss() {
        // The log names this event onDismiss rather than the interface method's name.
        AdUtils.logWarnWithLoadAd(PtgInterstitialAdapter.getLogTag(this.adapter) + "___onDismiss___", this.ad);
        AdInterstitialListener listener = this.adapter.getInterstitialListener();
        if (listener != null) {
            // The listener hears a dismissed interstitial as a close.
            listener.onAdClose();
        }
    }
}
