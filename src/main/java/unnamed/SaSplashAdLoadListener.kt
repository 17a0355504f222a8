/*
 * Turns splash SDK load events into loader state and a single callback. Each event ends in one
 * loadCallback call with a pair of success flag and loader. Errors and timeouts first record an
 * AdError on the loader, while a successful load stores the ad and its ecpm before reporting true.
 * Resource-load notices are ignored.
 */
package unnamed

import android.util.Pair
import com.seldenix.ssp.ad.api.n.SASplashAd
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class SaSplashAdLoadListener(private val loader: YouTSplashAdapter, private val loadAd: LoadAd) : SASplashAdLoadListener {
    override fun onError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onError___code=$code,message=$message", loadAd)
        loader.setError(AdError(code.toString(), message))
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onSplashAdLoad(ad: SASplashAd?) {
        if (ad != null) {
            loader.splashAd = ad
            // A null ecpm counts as 0.
            loader.ecpm = ad.ecpm?.toInt() ?: 0
            // The cpm suffix is added only when cpm logging is switched on.
            AdUtils.logWarnWithLoadAd(loader.logTag + "___onSplashAdLoad" + (if (AdSwitches.isFlagB()) "___cpm=${loader.ecpm}___" else ""), loadAd)
            loader.loadCallback?.invoke(Pair.create(true, loader))
        } else {
            // A null ad counts as a failure and is given the shared load-fail error code.
            AdUtils.logWarnWithLoadAd(loader.logTag + "___onSplashAdLoad___广告加载失败", loadAd)
            val errorEnum = ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR
            loader.setError(AdError(errorEnum.code.toString(), errorEnum.content))
            loader.loadCallback?.invoke(Pair.create(false, loader))
        }
    }

    override fun onTimeOut() {
        AdUtils.logWarnWithLoadAd(loader.logTag + "___onTimeOut", loadAd)
        val errorEnum = ErrorCodeEnum.TYPE_LOAD_AD_TIMEOUT_ERROR
        loader.setError(AdError(errorEnum.code.toString(), errorEnum.content))
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onResourceLoad() {
    }

}
