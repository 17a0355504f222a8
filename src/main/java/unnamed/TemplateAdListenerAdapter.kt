/*
 * Maps Advista TemplateAd events onto AdvistaSplashAdapter. onAdLoaded stores the ad and its eCPM
 * but reports nothing. loadCallback fires only when onResourceReady sends true, or onLoadError
 * sends false with an AdError. Click, close, exposure and show errors go to splashListener. A skip
 * is only logged.
 */
package unnamed

import android.util.Pair
import com.zenvero.advista.mob.ad.TemplateAd
import com.zenvero.advista.mob.ad.listener.AdListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class TemplateAdListenerAdapter(
    private val owner: AdvistaSplashAdapter,
    private val loadAd: LoadAd
) : AdListener {

    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdClicked", loadAd)
        owner.splashListener?.onClick()
    }

    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdClosed", loadAd)
        owner.splashListener?.onAdClose()
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdExposure", loadAd)
        owner.splashListener?.onShow()
    }

    override fun onAdExposureFailed(code: Int, message: String) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdExposureFailed___code=$code,message=$message", loadAd)
        owner.splashListener?.onShowFail("onAdExposureFailed___code=$code,message=$message")
    }

    override fun onAdLoaded(ad: TemplateAd) {
        owner.templateAd = ad
        // ecpm becomes 0 when there is no controller proxy or the ECPM is null.
        owner.ecpm = owner.templateAd?.getAdControllerProxy()?.getECPM() ?: 0
        // The cpm appears in the log only when AdSwitches.isDebug() is true.
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdSucceed${if (AdSwitches.isDebug()) "___cpm=${owner.ecpm}___" else ""}", loadAd)
    }

    override fun onAdSkipped() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdSkipped", loadAd)
    }

    override fun onLoadError(code: Int, message: String) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdFailed___code=$code,message=$message", loadAd)
        owner.error = AdError(code.toString(), message)
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onResourceReady() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onResourceReady", loadAd)
        // Success is reported here rather than in onAdLoaded, so the splash counts as loaded only
        // once its resources are ready.
        owner.loadCallback?.invoke(Pair.create(true, owner))
    }

    override fun onShowError(code: Int, message: String) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onShowError___code=$code,message=$message", loadAd)
        owner.splashListener?.onShowFail("onShowError___code=$code,message=$message")
    }
}
