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
        AdUtils.logWarnWithLoadAd(loader.tag + "___onRewardAdLoadSuccess", loadAd)
    }
    override fun onInterstitialAdLoadCached() {
        // A missing ad or price gives an ecpm of 0.
        loader.ecpm = loader.interstitialAd?.bidPrice ?: 0
        AdUtils.logWarnWithLoadAd(loader.tag + "___onRewardAdLoadCached" + (if (AdSwitches.isFlagB()) "___cpm=${loader.ecpm}___" else ""), loadAd)
        loader.loadCallback?.invoke(Pair.create(true, loader))
    }

    override fun onInterstitialAdLoadError(e: AdError?) {
        AdUtils.logWarnWithLoadAd(loader.tag + "___onInterstitialAdLoadError___code=${e?.errorCode},message=${e?.message}", loadAd)
        // Written with its full name because the SDK's AdError is imported under the same short
        // name; a null e gives the code "null".
        loader.setError(com.teltalor.sdk.loadAd.model.AdError(e?.errorCode.toString(), e?.message))
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }


    override fun onInterstitialAdShow() {
        AdUtils.logWarnWithLoadAd(loader.tag + "___onInterstitialAdShow", loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onInterstitialAdShowError(e: AdError?) {
        // Show errors are not logged and leave loadCallback untouched.
        loader.interstitialListener?.onShowFail("code=${e?.errorCode},message=${e?.message}")
    }


    override fun onInterstitialAdClick() {
        AdUtils.logWarnWithLoadAd(loader.tag + "___onInterstitialAdClick", loadAd)
        loader.interstitialListener?.onClick()
    }

    override fun onInterstitialAdPlayEnd() {
    }

    override fun onInterstitialAdClosed() {
        AdUtils.logWarnWithLoadAd(loader.tag + "___onInterstitialAdClosed", loadAd)
        loader.interstitialListener?.onAdClose()
    }
}
