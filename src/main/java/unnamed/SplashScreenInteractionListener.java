/*
 * Passes Kuaishou splash-screen interaction events to the AdSplashListener of a SplashAdAdapter.
 * Each callback logs a warning with the adapter's tag and its LoadAd. Show start, click, show
 * error, skip and show end are forwarded when a listener is set, while the three download-tips
 * dialog events are only logged.
 */
package unnamed;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

public final  class SplashScreenInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    /**
     * The listener and the LoadAd are both read from this adapter on each event, so neither is
     * fixed at construction.
     */
    public final SplashAdAdapter splashScreenAdHolder;

    public SplashScreenInteractionListener(SplashAdAdapter splashScreenAdHolder){
        this.splashScreenAdHolder =splashScreenAdHolder;
    }

    @Override
    public void onSkippedAd() {
        // Skipping and the end of display both become onAdClose, so the listener gets the same
        // close signal either way.
        AdUtils.logWarnWithLoadAd(SplashAdAdapter.getLogTag(splashScreenAdHolder) + "___onSkippedAd",splashScreenAdHolder.getLoadAd());
        AdSplashListener splashListener = splashScreenAdHolder.getSplashListener();
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }

    @Override
    public void onDownloadTipsDialogCancel() {
        // Download-tips dialog show, cancel and dismiss are only logged; none of them reaches the
        // splash listener.
        AdUtils.logWarnWithLoadAd(SplashAdAdapter.getLogTag(splashScreenAdHolder) + "___onDownloadTipsDialogCancel",splashScreenAdHolder.getLoadAd());
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        AdUtils.logWarnWithLoadAd(SplashAdAdapter.getLogTag(splashScreenAdHolder) + "___onDownloadTipsDialogDismiss",splashScreenAdHolder.getLoadAd());
    }

    @Override
    public void onDownloadTipsDialogShow() {
        AdUtils.logWarnWithLoadAd(SplashAdAdapter.getLogTag(splashScreenAdHolder) + "___onDownloadTipsDialogShow",splashScreenAdHolder.getLoadAd());
    }

    @Override
    public void onAdShowError(int code, String msg) {
        AdUtils.logWarnWithLoadAd(SplashAdAdapter.getLogTag(splashScreenAdHolder) + "___onAdShowError___code=" + code +
                ",message=" + msg,splashScreenAdHolder.getLoadAd());
        AdSplashListener splashListener = splashScreenAdHolder.getSplashListener();
        if(splashListener != null){
            // For code 5 and msg "err" the listener gets "onAdShowError___code=5,message=err"; a
            // null msg prints as "null".
            splashListener.onShowFail("onAdShowError___code=" + code + ",message="+msg);
        }
    }

    @Override
    public void onAdClicked() {
        AdUtils.logWarnWithLoadAd(SplashAdAdapter.getLogTag(splashScreenAdHolder) + "___onAdClicked",splashScreenAdHolder.getLoadAd());
        AdSplashListener splashListener = splashScreenAdHolder.getSplashListener();
        if(splashListener != null){
            splashListener.onClick();
        }
    }

    @Override
    public void onAdShowEnd() {
        AdUtils.logWarnWithLoadAd(SplashAdAdapter.getLogTag(splashScreenAdHolder) + "___onAdShowEnd",splashScreenAdHolder.getLoadAd());
        AdSplashListener splashListener = splashScreenAdHolder.getSplashListener();
        if (splashListener!=null) {
            splashListener.onAdClose();
        }
    }

    @Override
    public void onAdShowStart() {
        AdUtils.logWarnWithLoadAd(SplashAdAdapter.getLogTag(splashScreenAdHolder) + "___onAdShowStart",splashScreenAdHolder.getLoadAd());
        AdSplashListener splashListener = splashScreenAdHolder.getSplashListener();
        if(splashListener != null){
            splashListener.onShow();
        }
    }
}
