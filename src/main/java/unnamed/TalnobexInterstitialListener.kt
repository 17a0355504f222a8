/*
 * Maps Talnobex interstitial callbacks onto a WanmaiInterstitialAdapter. onAdRequest counts as
 * load success: it copies ecpm and reports true through loadCallback. onNoAd counts as load
 * failure: it stores an AdError with a fixed enum code and reports false. Exposure, click and
 * close go to interstitialListener. Download failure and exposure failure are both reported as
 * onShowFail.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.talnobex.common.Ilistener.XAdInterstitialListener

class TalnobexInterstitialListener(
    private val ad: WanmaiInterstitialAdapter, private val loadAd: LoadAd
) : XAdInterstitialListener {
    override fun onAdRequest() {
        logWarnWithLoadAd(ad.logTag + "___onAdRequest", loadAd)
        // A missing wmAd gives an ecpm of 0.
        ad.ecpm = ad.wmAd?.ecpm ?: 0
        ad.loadCallback?.invoke(Pair.create<Boolean, BaseAdController?>(true, ad))
    }

    override fun onAdClose() {
        logWarnWithLoadAd(ad.logTag + "___onAdClose", loadAd)
        ad.interstitialListener?.onAdClose()
    }

    override fun onAdDownloadSuccess() {
        // Download success is only logged.
        logWarnWithLoadAd(ad.logTag + "___onAdDownloadSuccess", loadAd)
    }

    override fun onAdDownloadFail(s: String) {
        logWarnWithLoadAd(ad.logTag + "___onAdDownloadFail___fail=" + s, loadAd)
        // A download failure is reported as a show failure, not a load failure, and includes the
        // SDK's text.
        ad.interstitialListener?.onShowFail("onAdDownloadFail___error=" + s)
    }

    override fun onNoAd(s: String) {
        logWarnWithLoadAd(ad.logTag + "___onNoAd___error=" + s, loadAd)
        // The code always comes from the enum constant; only the message comes from the SDK
        // string.
        ad.error = AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), s)
        ad.loadCallback?.invoke(Pair.create<Boolean, BaseAdController?>(false, ad))
    }

    override fun onClick() {
        logWarnWithLoadAd(ad.logTag + "___onClick", loadAd)
        ad.interstitialListener?.onClick()

    }

    override fun onExposure() {
        logWarnWithLoadAd(ad.logTag + "___onExposure", loadAd)
        ad.interstitialListener?.onShow()
    }

    override fun onExposureFailed(s: String) {
        logWarnWithLoadAd(ad.logTag + "___onExposureFailed___fail=" + s, loadAd)
        ad.interstitialListener?.onShowFail("onExposureFailed___error=" + s)
    }
}
