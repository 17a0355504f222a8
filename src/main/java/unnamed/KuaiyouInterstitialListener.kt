/*
 * Forwards interstitial SDK events to the loader. onAdReady reads the price from the loader's
 * instlManager as ecpm and reports success through loadCallback. onAdFailedReceived stores an
 * AdError with the shared load-fail code and the SDK's text, then reports failure. Display, click
 * and close go on to interstitialListener. onAdReceived only logs, so a load counts as successful
 * only once the ad is ready.
 */
package unnamed

import android.util.Pair
import com.kuaiyou.open.interfaces.AdViewInstlListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KuaiyouInterstitialListener2(private val loader: KuaiyouInterstitialAd, private val loadAd: LoadAd) : AdViewInstlListener {
    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdClicked", loader.loadAd)
        loader.interstitialListener?.onClick()
    }

    override fun onAdDisplayed() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdDisplayed", loader.loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onAdReceived() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdReceived", loader.loadAd)
    }

    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdClosed", loader.loadAd)
        loader.interstitialListener?.onAdClose()
    }

    override fun onAdFailedReceived(error: String?) {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdFailedReceived___error=$error", loadAd)
        loader.setError(AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), error))
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

    override fun onAdReady() {
        // A null manager or price gives an ecpm of 0.
        loader.ecpm = loader.instlManager?.price?.toInt() ?: 0
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onAdReady" + (if (AdSwitches.isFlagB()) "___cpm=${loader.ecpm}___" else ""), loader.loadAd)
        loader.mLoadCallBack.invoke(Pair.create(true, loader))
    }
}
