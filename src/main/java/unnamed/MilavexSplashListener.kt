/*
 * Forwards splash ad events from the SDK to a MilavexSplashAdapter. Load completion goes through
 * the adapter's loadCallback. It gets true after the ad is cached, with its bid price stored as
 * ecpm, or false after the error is stored on the adapter. Click, close, show and show-error
 * events go to the splash listener when one is set.
 */
package unnamed

import android.util.Pair
import com.milavex.sdk.api.AdError
import com.milavex.sdk.api.SplashAdListener
import com.teltalor.sdk.loadAd.model.LoadAd

class MilavexSplashListener(
    private val adController: MilavexSplashAdapter,
    private val loadAd: LoadAd
) : SplashAdListener {
    override fun onAdCacheSuccess() {
        adController.ecpm = adController.splashAd?.bidPrice ?: 0
        // The cpm is added to the log only when AdSwitches.isFlagB() returns true.
        AdUtils.logWarnWithLoadAd(adController.tag + "___onAdCacheSuccess" + if (AdSwitches.isFlagB()) "___cpm=" + adController.ecpm + "___" else "", loadAd)
        val loadCallback = adController.loadCallback
        if (loadCallback != null) {
            loadCallback.invoke(Pair.create(true, adController))
        }
    }

    override fun onAdLoadSuccess() {
        // Load success alone does not finish the load; the callback waits for onAdCacheSuccess.
        AdUtils.logWarnWithLoadAd(adController.tag + "___onAdLoadSuccess", loadAd)
    }

    override fun onSplashAdClick() {
        AdUtils.logWarnWithLoadAd(adController.tag + "___onSplashAdClick", loadAd)
        adController.getSplashListener()?.onClick()
    }

    override fun onSplashAdClose(isSkip: Boolean) {
        AdUtils.logWarnWithLoadAd(adController.tag + "___onSplashAdClose", loadAd)
        // isSkip is not passed on, so skipped and completed splashes close the same way.
        adController.getSplashListener()?.onAdClose()
    }

    override fun onSplashAdLoadFail(adError: AdError?) {
        AdUtils.logWarnWithLoadAd(adController.tag + "___onSplashLoadFail___code=" + adError?.errorCode + ",message=" + adError?.message, loadAd)
        // A null error yields the code string "null".
        adController.setError(com.teltalor.sdk.loadAd.model.AdError(adError?.errorCode.toString(), adError?.message))
        val loadCallback = adController.loadCallback
        if (loadCallback != null) {
            loadCallback.invoke(Pair.create(false, adController))
        }
    }

    override fun onSplashAdShow() {
        AdUtils.logWarnWithLoadAd(adController.tag + "___onSplashAdShow", loadAd)
        adController.getSplashListener()?.onShow()
    }

    override fun onSplashAdShowError(adError: AdError?) {
        AdUtils.logWarnWithLoadAd(adController.tag + "___onSplashAdShowError___code=" + adError?.errorCode + " msg=" + adError?.message, loadAd)
        adController.getSplashListener()?.onShowFail("code=" + adError?.errorCode + " msg=" + adError?.message)
    }
}
