/*
 * Turns UBiX interstitial events into the adapter's callbacks. Load success and failure go to
 * loadCallback together with the adapter. Exposure, click, close and expose failures go to
 * interstitialListener. Each event is logged with the adapter's log tag before it is forwarded.
 */
package unnamed

import android.util.Pair

import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdError
import com.ubix.ssp.open.interstitial.UBiXInterstitialAdListener

// Interstitial callback for UBiX adapter
internal class UbixInterstitialCallback(
    private val adapter: UbixInterstitialAdapter,
    private val loadAd: LoadAd
) : UBiXInterstitialAdListener {

    override fun onAdExposed() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdExposed", loadAd)
        adapter.interstitialListener?.onShow()
    }

    override fun onAdLoadSucceed() {
        // getPrice() returns a Long that is narrowed to Int, so values outside the Int range wrap;
        // a null manager gives 0.
        adapter.ecpm = (adapter.ubixManager?.getPrice() ?: 0L).toInt()
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdLoadSucceed" + (if (AdSwitches.isFlagB()) "___cpm=${adapter.ecpm}___" else ""), loadAd)
        adapter.loadCallback?.invoke(Pair.create(true, adapter))
    }

    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdClosed", loadAd)
        adapter.interstitialListener?.onAdClose()
    }

    override fun onAdLoadFailed(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdLoadFailed___code=${error?.errorCode},msg=${error?.errorMessage}", loadAd)
        // The model AdError is written fully qualified because the UBiX AdError import takes the
        // short name; a null error yields the code "null".
        adapter.error = com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(), error?.errorMessage)
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdClicked", loadAd)
        adapter.interstitialListener?.onClick()
    }

    override fun onAdExposeFailed(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}", loadAd)
        adapter.interstitialListener?.onShowFail("onAdExposeFailed___code=${error?.errorCode},msg=${error?.errorMessage}")
    }
}
