/*
 * Forwards SAAdInterstitial events to a SaInterstitialAdapter, logging each with its logPrefix and
 * the request. Click, close and exposure map to interstitialListener's onClick, onAdClose and
 * onShow. The load result goes through loadCallback as a Pair of a flag and the adapter.
 */
package unnamed

import android.util.Pair
import com.selvavio.core.bean.StarsAdError
import com.selvavio.sa.api.SAAdInterstitial
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class InterstitialAdCallback(
	private val adapter: SaInterstitialAdapter,
	private val request: LoadAd
) : SAAdInterstitial.SAInterstitialListener {
	override fun onAdClicked() {
		AdUtils.logWarnWithLoadAd(adapter.logPrefix + "___onAdClicked", request)
		adapter.interstitialListener?.onClick()
	}

	override fun onAdClose() {
		AdUtils.logWarnWithLoadAd(adapter.logPrefix + "___onAdClose", request)
		adapter.interstitialListener?.onAdClose()
	}

	override fun onAdExposure() {
		AdUtils.logWarnWithLoadAd(adapter.logPrefix + "___onAdExposure", request)
		adapter.interstitialListener?.onShow()
	}

	override fun onAdFailed(starsAdError: StarsAdError?) {
		AdUtils.logWarnWithLoadAd(adapter.logPrefix + "___onAdFailed___code=" + starsAdError?.code + ",message=" + starsAdError?.msg, request)
		// The error is recorded before failure is reported, so the callback receiver can read it.
		adapter.setError(
			AdError(starsAdError?.code.toString(), starsAdError?.msg)
		)
		adapter.loadCallback?.invoke(Pair.create(false, adapter))
	}

	override fun onAdSucceed() {
		// The price is stored before success is reported, falling back to 0 without an
		// interstitial object; it appears in the log only in debug mode.
		val ecpm = adapter.interstitialAd?.ecpm ?: 0
		adapter.ecpm = ecpm
		AdUtils.logWarnWithLoadAd(adapter.logPrefix + "___onAdSucceed" + if (AdSwitches.isDebug()) "___cpm=" + adapter.ecpm + "___" else "", request)
		adapter.loadCallback?.invoke(Pair.create(true, adapter))
	}
}
