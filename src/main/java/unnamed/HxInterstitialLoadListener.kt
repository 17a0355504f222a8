/*
 * Receives Huanxiao interstitial load results for an HxInterstitialAdapter. It records either the
 * error or the ecpm on the adapter and then reports the outcome through the adapter's
 * loadCallback.
 */
package unnamed

import android.util.Pair
import com.huanxiao.sdk.api.AdError
import com.huanxiao.sdk.api.interstitial.HXInterstitialAd
import com.huanxiao.sdk.api.interstitial.HXInterstitialAdListener
import com.teltalor.sdk.loadAd.model.LoadAd

internal class HxInterstitialLoadListener(
    private val adapter: HxInterstitialAdapter,
    private val loadAd: LoadAd
) : HXInterstitialAdListener {

    override fun onAdLoadError(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdLoadError___code=${error?.code},message=${error?.msg}", loadAd)
        // Converts the SDK error to the SDK-independent AdError; a null error gives the code
        // string "null".
        adapter.error = (com.teltalor.sdk.loadAd.model.AdError(error?.code.toString(), error?.msg))
        adapter.loadCallback?.invoke(Pair.create(false, adapter))
    }

    override fun onAdLoadSuccess(ad: HXInterstitialAd?) {
        // ecpm comes from the adapter's interstitialAd field, not the ad argument; a null value
        // becomes 0, and toInt truncates any fraction, so 12.9 becomes 12.
        adapter.setEcpm((adapter.interstitialAd?.ecpm ?: 0.0).toInt())
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdLoadSuccess${if (AdSwitches.isFlagB()) "___cpm=${adapter.ecpm}___" else ""}", loadAd)
        // The interaction listener is attached only to a non-null ad, but success is reported
        // either way.
        ad?.let { nonNullAd ->
            val interactionHandler = HuanxiaoInterstitialListener(adapter, loadAd)
            nonNullAd.setInteractionListener(interactionHandler)
        }
        adapter.loadCallback?.invoke(Pair.create(true, adapter))
    }
}
