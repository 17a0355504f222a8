/*
 * Maps interstitial SDK events onto the loader. A load is reported as successful only at
 * onInterstitialAdLoadCached, where the bid price becomes ecpm; onInterstitialAdLoadSuccess only
 * logs. Load errors copy the SDK's code and message into the program's own AdError type and report
 * failure through loadCallback. Show, show failure, click and close reach interstitialListener,
 * and play end is ignored.
 */
package unnamed

import android.util.Pair
import com.milavex.sdk.api.AdError
import com.milavex.sdk.api.InterstitialAdListener
import com.teltalor.sdk.loadAd.model.LoadAd

class MilaVexInterstitialListener2(private val loader: MilavexInterstitialAd, private val loadAd: LoadAd) : InterstitialAdListener {
    override fun onInterstitialAdLoadSuccess() {
        AdLogger.logWarnWithLoadAd(loader.logTag + "___onRewardAdLoadSuccess", loadAd)
    }
    override fun onInterstitialAdLoadCached() {
        // A missing ad or price gives an ecpm of 0.
        loader.ecpm = loader.interstitialAd?.bidPrice ?: 0
        AdLogger.logWarnWithLoadAd(loader.logTag + "___onRewardAdLoadCached" + (if (AdSwitches.isCpmLogEnabled()) "___cpm=${loader.ecpm}___" else ""), loadAd)
        loader.loadCallback?.invoke(Pair.create(true, loader))
    }

    override fun onInterstitialAdLoadError(e: AdError?) {
        AdLogger.logWarnWithLoadAd(loader.logTag + "___onInterstitialAdLoadError___code=${e?.errorCode},message=${e?.message}", loadAd)
        // Written with its full name because the SDK's AdError is imported under the same short
        // name; a null e gives the code "null".
        loader.setError(com.teltalor.sdk.loadAd.model.AdError(e?.errorCode.toString(), e?.message))
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }


    override fun onInterstitialAdShow() {
        AdLogger.logWarnWithLoadAd(loader.logTag + "___onInterstitialAdShow", loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onInterstitialAdShowError(e: AdError?) {
        // Show errors are not logged and leave loadCallback untouched.
        loader.interstitialListener?.onShowFail("code=${e?.errorCode},message=${e?.message}")
    }


    override fun onInterstitialAdClick() {
        AdLogger.logWarnWithLoadAd(loader.logTag + "___onInterstitialAdClick", loadAd)
        loader.interstitialListener?.onClick()
    }

    override fun onInterstitialAdPlayEnd() {
    }

    override fun onInterstitialAdClosed() {
        AdLogger.logWarnWithLoadAd(loader.logTag + "___onInterstitialAdClosed", loadAd)
        loader.interstitialListener?.onAdClose()
    }
}
