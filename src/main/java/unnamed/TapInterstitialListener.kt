/*
 * Handles the TapSDK interstitial load result for a TapInterstitialAdHolder. On success it stores
 * the ad and its price as ecpm on the holder; on failure it stores an AdError. In both cases it
 * then calls loadCallback with a Pair of the outcome flag and the holder.
 */
package unnamed

import android.util.Pair
import com.tapsdk.tapad.TapAdNative
import com.tapsdk.tapad.TapInterstitialAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class TapInterstitialListener(
    private val adapter: TapInterstitialAdHolder,
    private val loadAd: LoadAd
) : TapAdNative.InterstitialAdListener {

    override fun onError(code: Int, message: String?) {
        logWarnWithLoadAd(
            adapter.logTag + "___onSplashAdLoadFail___code=" + code + ",message=" + message, loadAd
        )
        // The integer code is kept as a string in AdError.
        adapter.error = AdError(code.toString(), message)
        adapter.loadCallback?.invoke(create(false, adapter))
    }

    override fun onInterstitialAdLoad(ad: TapInterstitialAd?) {
        // A null ad is still stored and reported as success; ecpm becomes 0 and no interaction
        // listener is attached.
        adapter.ad = ad
        adapter.ecpm = adapter.ad?.price?.toInt() ?: 0
        // The interaction listener is attached before success is reported, so later ad events
        // reach TapInterstitialInteractionListener.
        adapter.ad?.setInteractionListener(TapInterstitialInteractionListener(adapter, loadAd))
        logWarnWithLoadAd(
            adapter.logTag + "___onInterstitialAdLoad" + if (AdSwitches.isFlagB()) "___cpm=" + adapter.ecpm + "___" else "",
            loadAd
        )
        adapter.loadCallback?.invoke(create(true, adapter))
    }

    companion object {
        private fun <T : BaseAdController?> create(status: Boolean, t: T): Pair<Boolean, T> {
            return Pair.create(status, t)
        }
    }
}
