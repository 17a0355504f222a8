/*
 * Passes the Beizi interstitial events on to a BeiziInterstitialAd wrapper. Load outcomes go to
 * its mLoadCallBack as a Pair of a success flag and the wrapper. Clicks, shows and closes go to
 * its optional interstitialListener. Each event is logged with the wrapper's logTag and the
 * LoadAd.
 */
package unnamed

import android.util.Pair
import com.beizi.fusion.InterstitialAdListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class InterstitialAdListenerAdapter(
    val interstitialAdWrapper: BeiziInterstitialAd, val loadAd: LoadAd
) : InterstitialAdListener {


    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${interstitialAdWrapper.logTag}___onAdClick",loadAd)
        interstitialAdWrapper.interstitialListener?.onClick()
    }

    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd("${interstitialAdWrapper.logTag}___onAdClosed",loadAd)
        interstitialAdWrapper.interstitialListener?.onAdClose()
    }

    override fun onAdFailed(code: Int) {
        AdUtils.logWarnWithLoadAd("${interstitialAdWrapper.logTag}___onAdLoadFailure___code=$code",loadAd)
        // Only the numeric code comes from the SDK, and the message is the fixed load-fail text.
        // The error is stored before the callback runs, so the caller can read it.
        interstitialAdWrapper.error =
            AdError(code.toString(), ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.content)
        interstitialAdWrapper.mLoadCallBack.invoke(
            Pair.create(
                false, interstitialAdWrapper
            )
        )
    }

    override fun onAdLoaded() {
        // The price is read from the loaded ad before success is reported, and no ad gives an ecpm
        // of 0.
        interstitialAdWrapper.ecpm = interstitialAdWrapper.mInterstitialAd?.getECPM() ?: 0
        // The price is added to the log only in debug mode.
        AdUtils.logWarnWithLoadAd("${interstitialAdWrapper.logTag}___onAdLoaded${if(AdSwitches.isDebug()) "___cpm=${interstitialAdWrapper.ecpm}___" else ""}",loadAd)
        interstitialAdWrapper.mLoadCallBack.invoke(
            Pair.create(true, interstitialAdWrapper)
        )
    }

    override fun onAdShown() {
        AdUtils.logWarnWithLoadAd("${interstitialAdWrapper.logTag}___onAdShown",loadAd)
        interstitialAdWrapper.interstitialListener?.onShow()
    }
}
