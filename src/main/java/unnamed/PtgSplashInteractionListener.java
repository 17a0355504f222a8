/*
 * Relays Ptg splash-ad interaction callbacks to the AdSplashListener of a PtgSplashAdapter. Each
 * callback logs a warning with the adapter's tag and the LoadAd passed in. Show and click are
 * forwarded as they are, render errors become onShowFail, and dismiss, skip and timeout all end in
 * onAdClose. Render success is only logged.
 */
package unnamed;

import com.teltalor.sdk.loadAd.model.LoadAd;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;
import com.tuoxin.adsdk.lib.interf.PtgSplashAd;
import com.tuoxin.adsdk.lib.model.AdError;

public final  class PtgSplashInteractionListener implements PtgSplashAd.AdInteractionListener {
    public final PtgSplashAdapter splashAd;
    public final LoadAd loadAd;

    public PtgSplashInteractionListener(PtgSplashAdapter splashAd,LoadAd loadAd){
        this.splashAd =splashAd;
        this.loadAd=loadAd;
    }


    @Override
    public void onDismiss(int clickType) {
        // The click type is logged but does not change what is forwarded: every dismissal becomes
        // onAdClose.
        AdUtils.logWarnWithLoadAd(PtgSplashAdapter.getLogTag(splashAd) + "___onDismiss___" + clickType ,loadAd);
        AdSplashListener splashListener = splashAd.getSplashListener();
        if (splashListener != null) {
            // Dismiss, skip and time-over each call onAdClose, so if the SDK reports more than one
            // of them for one ad, the listener is told once per report.
            splashListener.onAdClose();
        }
    }

    @Override
    public void onRenderSuccess() {
        AdUtils.logWarnWithLoadAd(PtgSplashAdapter.getLogTag(splashAd) + "___onRenderSuccess",loadAd);
    }

    @Override
    public void onRenderError(AdError error) {
        AdUtils.logWarnWithLoadAd(PtgSplashAdapter.getLogTag(splashAd) + "___onRenderError___code=" + (error == null ? null: error.getErrorCode())
                 + ",message=" + (error==null?null:error.getMessage()),loadAd);
        AdSplashListener splashListener = splashAd.getSplashListener();
        if (splashListener != null) {
            // The failure text starts with a fixed Chinese prefix saying the ad failed to render,
            // followed by the code and the message, each printed as "null" when the error is null.
            splashListener.onShowFail("广告渲染失败:code=" + (error==null?null: error.getErrorCode()) + ",message=" + (error==null?null:error.getMessage()));
        }
    }

    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(PtgSplashAdapter.getLogTag(splashAd) + "___onAdShow",loadAd);
        AdSplashListener splashListener = splashAd.getSplashListener();
        if (splashListener != null) {
            splashListener.onShow();
        }
    }

    @Override
    public void onAdClicked() {
        AdUtils.logWarnWithLoadAd(PtgSplashAdapter.getLogTag(splashAd) + "___onAdClicked",loadAd);
        AdSplashListener splashListener = splashAd.getSplashListener();
        if (splashListener != null) {
            splashListener.onClick();
        }
    }

    @Override
    public void onAdSkip() {
        AdUtils.logWarnWithLoadAd(PtgSplashAdapter.getLogTag(splashAd) + "___onAdSkip",loadAd);
        AdSplashListener splashListener = splashAd.getSplashListener();
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }

    @Override
    public void onAdTimeOver() {
        AdUtils.logWarnWithLoadAd(PtgSplashAdapter.getLogTag(splashAd) + "___onAdTimeOver",loadAd);
        AdSplashListener splashListener = splashAd.getSplashListener();
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }
}
