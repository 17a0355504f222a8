/*
 * Receives unified interstitial events from the Tencent ad SDK for a QqInterstitialLoader. Load
 * results set loader.ecpm, loadSuccess and the error, then invoke loadCallback. Open, click, close
 * and render-failure events go to interstitialListener, and the remaining events only log.
 */
package unnamed

import android.util.Pair
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.LoadAd

class QqInterstitialListener(
    val loader: QqInterstitialLoader,
    val loadAd: LoadAd?
) : UnifiedInterstitialADListener {

    override fun onADReceive() {
        // With bindingType 3, a positive liteAd ecpm wins, otherwise targetPrice is used. Any
        // other type uses the positive ecpm or 0. For example, ecpm 0 and targetPrice 500 give 500
        // under type 3, but 0 under type 1.
        val price = when {
            loader.loadAd?.bindingType == 3 -> {
                if ((loader.liteAd?.ecpm ?: 0) > 0) loader.liteAd?.ecpm ?: 0 else loader.loadAd?.targetPrice ?: 0
            }
            (loader.liteAd?.ecpm ?: 0) > 0 -> loader.liteAd?.ecpm ?: 0
            else -> 0
        }
        loader.ecpm = price
        // The price appears in the log only when AdSwitches.isFlagB() is true.
        val extra = if (AdSwitches.isFlagB()) "___cpm=${loader.ecpm}___" else ""
        AdUtils.logWarnWithLoadAd(
            "${loader.logPrefix}___onADReceive$extra",
            loadAd
        )
        loader.loadSuccess = true
        loader.loadCallback?.invoke(Pair.create(true, loader))
    }

    override fun onNoAD(adError: AdError?) {
        AdUtils.logWarnWithLoadAd(
            "${loader.logPrefix}___onNoAD__errorCode=${adError?.errorCode}__errorMsg=${adError?.errorMsg}",
            loadAd
        )
        // If adError is null, toString() on the null code produces the text "null" as the error
        // code.
        loader.setError(com.teltalor.sdk.loadAd.model.AdError(adError?.errorCode.toString(), adError?.errorMsg))
        loader.loadSuccess = false
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onADExposure() {
        AdUtils.logWarnWithLoadAd("${loader.logPrefix}___onADExposure", loadAd)
    }

    override fun onADOpened() {
        AdUtils.logWarnWithLoadAd("${loader.logPrefix}___onADOpened", loadAd)
        loader.interstitialListener?.onShow()
    }

    override fun onADClicked() {
        AdUtils.logWarnWithLoadAd("${loader.logPrefix}___onADClicked", loadAd)
        loader.interstitialListener?.onClick()
    }

    override fun onADLeftApplication() {
        AdUtils.logWarnWithLoadAd("${loader.logPrefix}___onADLeftApplication", loadAd)
    }

    override fun onADClosed() {
        AdUtils.logWarnWithLoadAd("${loader.logPrefix}___onADClosed", loadAd)
        loader.interstitialListener?.onAdClose()
    }

    override fun onRenderSuccess() {
        AdUtils.logWarnWithLoadAd("${loader.logPrefix}___onRenderSuccess", loadAd)
    }

    /**
     * A render failure is sent to the show listener as a show failure. It does not go to
     * loadCallback, since the load has already been reported.
     */
    override fun onRenderFail() {
        AdUtils.logWarnWithLoadAd(
            "${loader.logPrefix}___onRenderFail${ErrorCodeEnum.get(20006)?.content ?: ""}",
            loadAd
        )
        loader.interstitialListener?.onShowFail(
            "onRenderFail=" + (ErrorCodeEnum.get(20006)?.content ?: "")
        )
    }

    override fun onVideoCached() {
        AdUtils.logWarnWithLoadAd("${loader.logPrefix}___onVideoCached", loadAd)
    }
}
