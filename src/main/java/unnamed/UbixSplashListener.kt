/*
 * Relays UBiX splash events to its UBiXSplashAdapter owner, logging each one with the LoadAd. Load
 * results reach the owner's load callback as a (success, owner) pair. Display events reach the
 * owner's splash listener when one is set.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.splash.AdSplashListener
import com.ubix.ssp.open.AdError
import com.ubix.ssp.open.splash.UBiXSplashAdListener

class UbixSplashListener(
    private val owner: UBiXSplashAdapter,
    private val lAd: LoadAd?
) : UBiXSplashAdListener {

    override fun onAdLoadSucceed() {
        val mSplashManager = owner.splashManager
        // Stores the SDK price as ecpm, truncated to Int, or 0 when the manager or price is null;
        // the log includes it only when AdSwitches.isFlagB() is true.
        owner.ecpm = mSplashManager?.price?.toInt() ?: 0
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}___onAdLoadSucceed"+
                    (if (AdSwitches.isFlagB()) "___cpm=${owner.ecpm}___" else ""), lAd
        )
    }

    override fun onAdLoadFailed(error: AdError?) {
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}___onAdLoadFailed___code=${error?.errorCode},msg=${error?.errorMessage}",
            lAd
        )
        // The SDK error is copied into the model AdError before the failure is reported; a null
        // error gives the code text "null".
        owner.setError(com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(), error?.errorMessage))
        owner.mLoadCallBack.invoke(Pair.create(false, owner))
    }

    override fun onAdResponseSucceed() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdResponseSucceed", lAd)
        // Load success is reported here, on the response, not in onAdLoadSucceed.
        owner.mLoadCallBack.invoke(Pair.create(true, owner))
    }

    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdClicked", lAd)
        owner.splashListener?.onClick()
    }

    override fun onAdExposed() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdExposed", lAd)
        owner.splashListener?.onShow()
    }

    override fun onAdExposeFailed(error: AdError?) {
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}___onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}",
            lAd
        )
        owner.splashListener?.onShowFail(
            "onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}"
        )
    }

    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdClosed", lAd)
        owner.splashListener?.onAdClose()
    }

    override fun onAdSkipped() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdSkipped", lAd)
        // Skipping is reported to the listener the same way as closing.
        owner.splashListener?.onAdClose()
    }
}
