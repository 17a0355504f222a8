/*
 * Adapts the ad SDK's AdListener callbacks to the owning AdvistaInterstitialAdapter. Load results
 * reach owner.loadCallback as a (success, owner) pair, and display events go to
 * owner.interstitialListener. onAdLoaded only stores the ad and its eCPM. Success is reported
 * later, from onResourceReady, so the adapter counts as loaded only once resources are ready. Each
 * callback logs with the owner's logTag and this LoadAd.
 */
package unnamed

import android.util.Pair
import com.zenvero.advista.mob.ad.TemplateAd
import com.zenvero.advista.mob.ad.listener.AdListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class AdvistaInterstitialListener(val owner: AdvistaInterstitialAdapter, val loadAd: LoadAd) : AdListener {
    override fun onAdLoaded(templateAd: TemplateAd?) {
        owner?.templateAd = templateAd
        // The eCPM falls back to 0 when the ad, its controller proxy or the price is null.
        owner?.ecpm = owner?.templateAd?.getAdControllerProxy()?.getECPM() ?: 0
        // The cpm suffix appears in the log only when AdSwitches.isFlagB() returns true.
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdSucceed${if (AdSwitches.isFlagB()) "___cpm=${owner?.ecpm}___" else ""}", loadAd)
    }

    override fun onLoadError(errorCode: Int, msg: String) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdFailed___code=$errorCode,message=$msg", loadAd)
        owner.error = AdError(errorCode.toString(), msg)
        val loadCallback = owner.loadCallback
        loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onResourceReady() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onResourceReady", loadAd)
        val loadCallback = owner.loadCallback
        loadCallback?.invoke(Pair.create(true, owner))
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdExposure", loadAd)
        owner.interstitialListener?.onShow()
    }

    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdClosed", loadAd)
        owner.interstitialListener?.onAdClose()
    }

    override fun onAdSkipped() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdSkipped", loadAd)
        // A skip is reported to the listener the same way as a close.
        owner.interstitialListener?.onAdClose()
    }

    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdClicked", loadAd)
        owner.interstitialListener?.onClick()
    }

    override fun onShowError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onShowError___code=$code,message=$message", loadAd)
        // Show errors and exposure failures both reach onShowFail, prefixed with the callback name
        // so they can be told apart.
        owner.interstitialListener?.onShowFail("onShowError___code=$code,message=$message")
    }

    override fun onAdExposureFailed(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdExposureFailed___code=$code,message=$message", loadAd)
        owner.interstitialListener?.onShowFail("onAdExposureFailed___code=$code,message=$message")
    }
}
