package unnamed

import android.util.Pair
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Stores the loaded Kuaishou splash ad on the owner and reports success or failure through
 * loadCallback.
 */
class KsSplashAdListener(private val owner: SplashAdAdapter, private val loadAd: LoadAd) :
    KsLoadManager.SplashScreenAdListener {
    override fun onError(code: Int, msg: String) {
        logWarnWithLoadAd("${owner.tag}___onError___code=${code},message=${msg}", loadAd)
        owner.error = AdError(code.toString(), msg)
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onRequestResult(result: Int) {
        logWarnWithLoadAd("${owner.tag}___onRequestResult___$result", loadAd)
    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        logWarnWithLoadAd(
            "${owner.tag}___onSplashScreenAdLoad${
                if (AdLogConfig.isFlagB) "___cpm=${ad?.ecpm ?: 0}___" else ""
            }", loadAd
        )
        owner.splashAd = ad
        // A null ad gives ecpm 0, but success is still reported.
        owner.ecpm = owner.splashAd?.ecpm ?: 0
        owner.loadCallback?.invoke(Pair.create(true, owner))
    }
}
