/*
 * Passes Sigmob new-interstitial callbacks on to a SigmobInterstitialAd. Load success sets ecpm
 * and reports true through loadCallback, and load error stores an AdError and reports false. Show,
 * show error, click and close are forwarded to interstitialListener, while the preload events are
 * only logged. Every callback first logs with ad.tag and the LoadAd.
 */
package unnamed

import android.util.Pair
import com.sigmob.windad.WindAdError
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class SigmobInterstitialListener(
    private val ad: SigmobInterstitialAd,
    private val loadAd: LoadAd,
) : WindNewInterstitialAdListener {
    override fun onInterstitialAdLoadSuccess(placement: String?) {
        run {
            // getEcpm returns text; a missing ad gives "0". toInt needs whole-number text such as
            // "120".
            val ecpm = ad.sigmobAd?.getEcpm() ?: "0"
            ad.ecpm = ecpm.toInt()
            // The cpm is appended to the log only when isFlagB() is true.
            val logMessage = ad.tag + "___onInterstitialAdLoadSuccess" + (if (isFlagB()) "___cpm=" + ad.ecpm + "___" else "")
            logWarnWithLoadAd(logMessage, loadAd)
        }
        ad.loadCallback?.invoke(Pair.create<Boolean?, BaseAdController?>(true, ad))
    }

    override fun onInterstitialAdLoadError(error: WindAdError?, placement: String?) {
        val logMessage = ad.tag + "___onInterstitialAdLoadError___code=" + error?.errorCode + "___msg=" + error?.message
        logWarnWithLoadAd(logMessage, loadAd)
        // A null error gives the code string "null" and a null message.
        ad.error = AdError(error?.errorCode.toString(), error?.message)
        ad.loadCallback?.invoke(Pair.create<Boolean?, BaseAdController?>(false, ad))
    }

    override fun onInterstitialAdPreLoadSuccess(placement: String?) {
        // Preload results only log; they never touch loadCallback or interstitialListener.
        logWarnWithLoadAd(ad.tag + "___onInterstitialAdPreLoadSuccess", loadAd)
    }

    override fun onInterstitialAdPreLoadFail(placement: String?) {
        logWarnWithLoadAd(ad.tag + "___onInterstitialAdPreLoadFail", loadAd)
    }

    override fun onInterstitialAdShow(placement: String?) {
        logWarnWithLoadAd(ad.tag + "___onInterstitialAdShow", loadAd)
        ad.interstitialListener?.onShow()
    }

    override fun onInterstitialAdShowError(error: WindAdError?, placement: String?) {
        logWarnWithLoadAd(ad.tag + "___onInterstitialAdShowError", loadAd)
        // The failure text joins the Sigmob error code and message, for example
        // "code=500___msg=timeout" after the prefix.
        ad.interstitialListener?.onShowFail("onInterstitialAdShowError___code=" + error?.errorCode + "___msg=" + error?.message)
    }

    override fun onInterstitialAdClicked(placement: String?) {
        logWarnWithLoadAd(ad.tag + "___onInterstitialAdClicked", loadAd)
        ad.interstitialListener?.onClick()
    }

    override fun onInterstitialAdClosed(placement: String?) {
        logWarnWithLoadAd(ad.tag + "___onInterstitialAdClosed", loadAd)
        // Closing is forwarded even if no show event came first.
        ad.interstitialListener?.onAdClose()
    }
}
