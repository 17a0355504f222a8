/*
 * Turns Sigmob splash callbacks into calls on a SigmobSplashLoader. Load success stores the ecpm
 * and reports true through the owner's optional loadCallback. Load failure stores an AdError and
 * reports false. Click, close, show and show-error events go to the splash listener if one is set,
 * and a skip is only logged.
 */
package unnamed

import android.util.Pair

import com.sigmob.windad.Splash.WindSplashADListener
import com.sigmob.windad.WindAdError
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

internal class SigmobSplashListener(
    private val owner: SigmobSplashLoader,
    private val loadAd: LoadAd
) :
    WindSplashADListener {
    override fun onSplashAdClick(placementId: String?) {
        AdUtils.logWarnWithLoadAd("${SigmobSplashLoader.getLogTag(owner)}___onSplashAdClick", loadAd)
        owner.getSplashListener()?.onClick()
    }
    override fun onSplashAdClose(placementId: String?) {
        AdUtils.logWarnWithLoadAd("${SigmobSplashLoader.getLogTag(owner)}___onSplashAdClose", loadAd)
        owner.getSplashListener()?.onAdClose()
    }
    override fun onSplashAdLoadFail(error: WindAdError?, placementId: String?) {
        AdUtils.logWarnWithLoadAd("${SigmobSplashLoader.getLogTag(owner)}___onSplashAdLoadFail___code=${error?.errorCode},message=${error?.message}", loadAd)
        owner.setError(AdError("${error?.errorCode}",error?.message))
        // loadCallback is nullable, so when no callback is set the failure is only stored on the
        // owner.
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }
    override fun onSplashAdLoadSuccess(placementId: String?) {
        // The ad's ecpm string is parsed as an Int, and a missing ad or ecpm counts as "0": "150"
        // gives 150 and null gives 0.
        owner.setEcpm((SigmobSplashLoader.getSplashAd(owner)?.ecpm ?: "0").toInt())
        AdUtils.logWarnWithLoadAd("${SigmobSplashLoader.getLogTag(owner)}___onSplashAdLoadSuccess${if (AdSwitches.isFlagB()) "___cpm=${owner.getEcpm()}___" else ""}", loadAd)
        owner.loadCallback?.invoke(Pair.create(true, owner))
    }
    override fun onSplashAdShow(placementId: String?) {
        AdUtils.logWarnWithLoadAd("${SigmobSplashLoader.getLogTag(owner)}___onSplashAdShow", loadAd)
        owner.getSplashListener()?.onShow()
    }
    override fun onSplashAdShowError(error: WindAdError?, placementId: String?) {
        AdUtils.logWarnWithLoadAd("${SigmobSplashLoader.getLogTag(owner)}___onSplashAdShowError", loadAd)
        // Show errors reach the listener as a message only; no error is stored and loadCallback is
        // not called.
        owner.getSplashListener()?.onShowFail("onSplashAdShowError___code=${error?.errorCode},message=${error?.message}")
    }
    override fun onSplashAdSkip(placementId: String?) {
        AdUtils.logWarnWithLoadAd("${SigmobSplashLoader.getLogTag(owner)}___onSplashAdSkip", loadAd)
    }
}
