/*
 * Receives splash ad load results from the ad SDK and reports them to the owning SplashAdAdapter.
 * Each outcome is logged and stored on owner, either as an error or as the ad and its ecpm. It is
 * then passed to owner.loadCallback as a Pair of a success flag and owner.
 */
package unnamed

import android.util.Pair
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KsSplashAdListener(private val owner: SplashAdAdapter, private val loadAd: LoadAd) :
    KsLoadManager.SplashScreenAdListener {
    override fun onError(code: Int, msg: String) {
        logWarnWithLoadAd("${owner.logTag}___onError___code=${code},message=${msg}", loadAd)
        owner.error = AdError(code.toString(), msg)
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onRequestResult(result: Int) {
        logWarnWithLoadAd("${owner.logTag}___onRequestResult___$result", loadAd)
    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        // The cpm is added to the log only when AdSwitches.isFlagB() is true.
        logWarnWithLoadAd(
            "${owner.logTag}___onSplashScreenAdLoad${
                if (AdSwitches.isFlagB()) "___cpm=${ad?.ecpm ?: 0}___" else ""
            }", loadAd
        )
        owner.splashScreenAd = ad
        // A null ad gives ecpm 0 and is reported as a failure.
        owner.ecpm = owner.splashScreenAd?.ecpm ?: 0
        owner.loadCallback?.invoke(Pair.create(ad != null, owner))
    }
}
