/*
 * Turns Baidu express interstitial callbacks into calls on the owning adapter. Load outcomes go to
 * owner.loadCallback as a Pair of a success flag and the adapter, while exposure, click and close
 * events go to owner.interstitialListener. A successful load is reported only from
 * onAdCacheSuccess, after ecpm is set, because onADLoaded only logs. onNoAd, onAdFailed and
 * onAdCacheFailed each report a failure.
 */
package unnamed

import android.util.Pair
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 百度插屏广告回调
 */
class BaiduInterstitialListener(private val owner: ExpressInterstitialAdapter, private val loadAd: LoadAd) :
    ExpressInterstitialListener {
    override fun onNoAd(errCode: Int, message: String?) {
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}__onNoAd" + "___code=${errCode},message=${message}",
            loadAd
        )
        // The error is stored before the callback fires, so the receiver can read it from the
        // adapter.
        owner.error = AdError(errCode.toString(), message)
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onADLoaded() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onADLoaded", loadAd)
    }

    override fun onADExposed() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}__onADExposed", loadAd)
        owner.interstitialListener?.onShow()
    }

    override fun onADExposureFailed() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}__onADExposureFailed", loadAd)
        owner.interstitialListener?.apply {
            // If ErrorCodeEnum has no entry for this code, the message ends with an empty string.
            onShowFail("onADExposureFailed=" + (ErrorCodeEnum.get(20006)?.content ?: ""))
        }
    }

    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdClick", loadAd)
        owner.interstitialListener?.onClick()
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdClose", loadAd)
        owner.interstitialListener?.onAdClose()
    }

    override fun onAdFailed(errCode: Int, message: String?) {
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}__onAdFailed" + "___code=${errCode},message=${message}",
            loadAd
        )
        owner.error = AdError(errCode.toString(), message)
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onLpClosed() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onLpClosed", loadAd)
    }

    override fun onAdCacheSuccess() {
        // A null or empty level becomes 0; any other string is parsed with toInt, so "35" gives
        // 35, and a non-numeric level would throw NumberFormatException.
        owner.ecpm = owner.expressAd?.getECPMLevel().let { if (it.isNullOrEmpty()) 0 else (it?.ifEmpty { "0" })?.toInt() ?: 0 }
        // The cpm is added to the log only when AdSwitches.isFlagB() returns true.
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}___onAdCacheSuccess${if (AdSwitches.isFlagB()) ("___cpm=${owner.ecpm}___") else ""}"
            ,loadAd
        )
        owner.loadCallback?.invoke(Pair.create(true, owner))
    }

    /**
     * Cache failure is logged and reported to loadCallback as a failed load.
     */
    override fun onAdCacheFailed() {
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}___onAdCacheFailed"
            ,loadAd
        )
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }
}
