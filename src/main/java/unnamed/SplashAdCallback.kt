/*
 * Handles GDT splash events for a GdtSplashAdLoader. Clicks, dismissal and presentation go to its
 * splashListener, while exposure and ticks are only logged. A successful load sets ecpm and lost
 * to true. A missing ad stores the error and sets lost to false. Both outcomes then invoke
 * loadCallback with a flag and the loader.
 */
package unnamed

import android.util.Pair
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class SplashAdCallback(
	private val loader: GdtSplashAdLoader,
	private val dataRequest: LoadAd
) : SplashADListener {
	override fun onADClicked() {
		AdUtils.logWarnWithLoadAd(loader.logTag + "__onADClicked", dataRequest)
		loader.splashListener?.onClick()
	}

	override fun onADDismissed() {
		AdUtils.logWarnWithLoadAd(loader.logTag + "___onADDismissed", dataRequest)
		loader.splashListener?.onAdClose()
	}

	override fun onADExposure() {
		AdUtils.logWarnWithLoadAd(loader.logTag + "__onADExposure", dataRequest)
	}

	override fun onADTick(millisUntilFinished: Long) {
		AdUtils.logWarnWithLoadAd(loader.logTag + "__onADTick__" + millisUntilFinished, dataRequest)
	}

	override fun onNoAD(operateDspId: AdError?) {
		AdUtils.logWarnWithLoadAd(loader.logTag + "___onNoAD__errorCode=" + operateDspId?.errorCode + "__errorMsg=" + operateDspId?.errorMsg, dataRequest)
		loader.setError(
			com.teltalor.sdk.loadAd.model.AdError(operateDspId?.errorCode.toString(), operateDspId?.errorMsg)
		)
		loader.lost = false
		loader.loadCallback?.invoke(Pair.create(false, loader))
	}

	override fun onADLoaded(expireTimestamp: Long) {
		// With bindingType 3, a missing or non-positive splash eCPM falls back to the request's
		// targetPrice, so ecpm 0 with target 500 gives 500. Any other binding type falls back to
		// 0.
		val price = if (loader.loadAd?.bindingType == 3) {
			if (loader.splashAd != null && loader.splashAd!!.ecpm > 0) {
				loader.splashAd?.ecpm ?: 0
			} else {
				loader.loadAd?.targetPrice ?: 0
			}
		} else {
			if (loader.splashAd != null && loader.splashAd!!.ecpm > 0) {
				loader.splashAd?.ecpm ?: 0
			} else {
				0
			}
		}
		loader.ecpm = price
		// The cpm is appended to the log only when AdSwitches.isDebug() is true.
		AdUtils.logWarnWithLoadAd(loader.logTag + "__onADLoaded" + if (AdSwitches.isDebug()) "___cpm=" + loader.ecpm + "___" else "", dataRequest)
		loader.lost = true
		loader.loadCallback?.invoke(Pair.create(true, loader))
	}

	override fun onADPresent() {
		AdUtils.logWarnWithLoadAd(loader.logTag + "__onADPresent", dataRequest)
		loader.splashListener?.onShow()
	}
}
