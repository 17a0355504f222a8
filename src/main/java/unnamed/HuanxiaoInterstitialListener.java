/*
 * Relays interaction events from the Huanxiao interstitial SDK to the interstitial listener held
 * by an HxInterstitialAdapter. Each callback first logs a warning tagged with the adapter's log
 * tag and the LoadAd given at construction. It then reads the listener from the adapter at call
 * time and forwards the event only if that listener is non-null.
 */
package unnamed;

import com.huanxiao.sdk.api.AdError;
import com.huanxiao.sdk.api.interstitial.HXInterstitialAdInteractionListener;
import com.teltalor.sdk.loadAd.interstitial.AdInterstitialListener;
import com.teltalor.sdk.loadAd.model.LoadAd;

public final  class HuanxiaoInterstitialListener implements HXInterstitialAdInteractionListener {
    public final HxInterstitialAdapter interstitialHolder;
    public final LoadAd loadAd;

    public HuanxiaoInterstitialListener(HxInterstitialAdapter interstitialHolder,LoadAd loadAd){
        this.interstitialHolder =interstitialHolder;
        this.loadAd=loadAd;
    }


    @Override
    public void onAdShow() {
        AdUtils.logWarnWithLoadAd(HxInterstitialAdapter.getLogTag(interstitialHolder) + "___onAdShow",loadAd);
        // The listener is looked up on every callback rather than stored, so one set or cleared on
        // the adapter after construction is honoured.
        AdInterstitialListener interstitialListener = interstitialHolder.getInterstitialListener();
        if (interstitialListener!=null){
            interstitialListener.onShow();
        }
    }

    @Override
    public void onAdClick() {
        AdUtils.logWarnWithLoadAd(HxInterstitialAdapter.getLogTag(interstitialHolder) + "___onAdClick",loadAd);
        AdInterstitialListener interstitialListener = interstitialHolder.getInterstitialListener();
        if (interstitialListener!=null){
            interstitialListener.onClick();
        }
    }

    @Override
    public void onAdClose() {
        AdUtils.logWarnWithLoadAd(HxInterstitialAdapter.getLogTag(interstitialHolder) + "___onAdClose",loadAd);
        AdInterstitialListener interstitialListener = interstitialHolder.getInterstitialListener();
        if (interstitialListener!=null){
            interstitialListener.onAdClose();
        }
    }

    @Override
    public void onAdShowError(AdError error) {
        AdUtils.logWarnWithLoadAd(HxInterstitialAdapter.getLogTag(interstitialHolder) + "___onAdShowError",loadAd);
        AdInterstitialListener interstitialListener = interstitialHolder.getInterstitialListener();
        if (interstitialListener!=null){
            // A null error and a null message both become an empty string, so onShowFail never
            // receives null.
            String errMsg = error != null ? error.getMsg() : null;
            interstitialListener.onShowFail(errMsg==null?"":errMsg);
        }
    }
}
