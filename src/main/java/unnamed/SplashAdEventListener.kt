/*
 * Turns AnyThink splash listener events for one request into calls on a TopOnSplashAdapter. Load
 * outcomes set either adapter.ecpm or adapter.error, then call loadCallback with a Pair of a
 * success flag and the adapter. Click, show and dismiss events are passed on to splashListener.
 * Both targets are nullable, so if one is unset its events are dropped.
 */
package unnamed

import android.util.Pair
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class SplashAdEventListener(
    private val adapter: TopOnSplashAdapter,
    private val loadAd: LoadAd
) : ATSplashAdListener {
    override fun onAdClick(entity: ATAdInfo) {
        logWarnWithLoadAd(
            adapter.logTag + "___onAdClick", loadAd
        )
        adapter.splashListener?.onClick()
    }

    override fun onAdDismiss(entity: ATAdInfo, info: ATSplashAdExtraInfo) {
        logWarnWithLoadAd(
            adapter.logTag + "___onAdDismiss", loadAd
        )
        adapter.splashListener?.onAdClose()
    }

    /**
     * A timeout is reported as TYPE_LOAD_AD_TIMEOUT_ERROR followed by a false callback.
     */
    override fun onAdLoadTimeout() {
        logWarnWithLoadAd(
            adapter.logTag + "___onAdLoadTimeout___广告请求超时",
            loadAd
        )
        val errorEnum = ErrorCodeEnum.TYPE_LOAD_AD_TIMEOUT_ERROR
        adapter.error = AdError(errorEnum.code.toString(), errorEnum.content)
        adapter.loadCallback?.invoke(create(false, adapter))
    }

    /**
     * Only p0 == false counts as success. If p0 is true, the branch below reports the same timeout
     * error as onAdLoadTimeout.
     */
    override fun onAdLoaded(p0: Boolean) {
        if (!p0) {
            // If splashAd or its status is null, ecpm keeps its previous value.
            adapter.splashAd?.checkAdStatus()?.let { info ->
                // price in RMB cents; 0 when no top ad info is available
                adapter.ecpm = (info.atTopAdInfo?.getEcpm(ATAdConst.CURRENCY.RMB_CENT) ?: 0).toInt()
            }
            // The cpm is added to the log only when AdSwitches.isFlagB() is true.
            logWarnWithLoadAd(
                adapter.logTag +
                        "___onAdLoaded" + if (AdSwitches.isFlagB()) "___cpm=" + adapter.ecpm + "___" else "",
                loadAd
            )
            adapter.loadCallback?.invoke(create(true, adapter))
        } else {
            logWarnWithLoadAd(
                adapter.logTag +
                        "___onAdLoaded___广告请求超时",
                loadAd
            )
            val errorEnum = ErrorCodeEnum.TYPE_LOAD_AD_TIMEOUT_ERROR
            adapter.error = AdError(errorEnum.code.toString(), errorEnum.content)
            adapter.loadCallback?.invoke(create(false, adapter))
        }
    }

    override fun onAdShow(entity: ATAdInfo) {
        logWarnWithLoadAd(
            adapter.logTag + "___onAdShow",
            loadAd
        )
        adapter.splashListener?.onShow()
    }

    override fun onNoAdError(adError: com.anythink.core.api.AdError?) {
        logWarnWithLoadAd(
            adapter.logTag + "___onNoAdError___code=" + adError?.code + ",msg=" + adError?.desc,
            loadAd
        )
        // The SDK's code and desc are copied as they are; a null adError gives the code "null".
        adapter.error = AdError(adError?.code.toString(), adError?.desc)
        adapter.loadCallback?.invoke(create(false, adapter))
    }

    companion object {
        private fun <T : BaseAdController?> create(status: Boolean, t: T): Pair<Boolean, T> {
            return Pair.create(status, t)
        }
    }
}
