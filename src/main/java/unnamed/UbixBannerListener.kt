/*
 * Passes UBiX banner events to a UbixBannerLoader and logs each one under logTag with the LoadAd.
 * Load success and failure update ecpm or the error, then call loadCallback with a (success,
 * adapter) pair. Click, close, exposure and exposure failure go to the optional bannerListener.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.loadAd.bannerAd.AdBannerListener
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdError
import com.ubix.ssp.open.banner.UBiXBannerAdListener

class UbixBannerListener(
    private val adapter: UbixBannerLoader,
    private val loadAd: LoadAd
): UBiXBannerAdListener {
    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdClicked",loadAd)
        adapter.bannerListener?.onClick()
    }

    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdClosed",loadAd)
        adapter.bannerListener?.onAdClose()
    }

    override fun onAdExposeFailed(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}",loadAd)
        // An exposure failure reaches the listener as a show failure, with the code and message
        // written into the text; loadCallback is not called.
        adapter.bannerListener?.onShowFail("onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}")
    }

    override fun onAdExposed() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdExposed",loadAd)
        adapter.bannerListener?.onShow()
    }

    override fun onAdLoadFailed(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdLoadFailed___code=${error?.errorCode},msg=${error?.errorMessage}",loadAd)
        // Converts the UBiX error into the SDK's own AdError; a null error gives the code "null"
        // and a null message.
        adapter.setError(com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(), error?.errorMessage))
        adapter.loadCallback?.invoke(Pair.create(false,adapter))
    }

    override fun onAdLoadSucceed() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdLoadSucceed",loadAd)
        // The price is converted with toInt, and ecpm is 0 when bannerManager or its price is
        // null.
        adapter.ecpm = adapter.bannerManager?.price?.toInt()?:0
        adapter.loadCallback?.invoke(Pair.create(true,adapter))
    }
}
