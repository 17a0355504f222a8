/*
 * Forwards splash events for one load to a StarsSplashLoader, logging each with its logTag. On
 * success, getECPM is stored (0 when there is no splashAd) before loadCallback reports true. On
 * failure, an AdError is stored and false is reported. Exposure is passed on as the show event.
 */
package unnamed

import android.util.Pair
import com.selvavio.core.bean.StarsAdError
import com.selvavio.sa.api.SAAdSplash
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Relays SelvaVio splash events to splashLoader and its splashListener.
 */
class StarsSplashListener(private val splashLoader: StarsSplashLoader, private val loadAd: LoadAd): SAAdSplash.SASplashListener {
    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd("${splashLoader.logTag}___onAdClicked", loadAd)
        splashLoader.splashListener?.onClick()
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${splashLoader.logTag}___onAdClose", loadAd)
        splashLoader.splashListener?.onAdClose()
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${splashLoader.logTag}___onAdExposure", loadAd)
        splashLoader.splashListener?.onShow()
    }

    override fun onAdFailed(error: StarsAdError?) {
        AdUtils.logWarnWithLoadAd("${splashLoader.logTag}___onAdFailed___code=${error?.code},message=${error?.msg}", loadAd)
        // A null error gives the code text "null" and a null message.
        splashLoader.error = AdError(error?.code.toString(), error?.msg)
        splashLoader.loadCallback?.invoke(Pair.create(false, splashLoader))
    }

    override fun onAdSucceed() {
        splashLoader.ecpm = splashLoader.splashAd?.getECPM() ?: 0
        AdUtils.logWarnWithLoadAd("${splashLoader.logTag}___onAdSucceed${if (AdSwitches.isFlagB()) "___cpm=${splashLoader.ecpm}___" else ""}", loadAd)
        splashLoader.loadCallback?.invoke(Pair.create(true, splashLoader))
    }
}
