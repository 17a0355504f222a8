/*
 * Receives AnyThink banner events for one TopOnBannerAd, logging each with the adapter's tag and
 * the request. Click, close and show are forwarded to the adapter's bannerListener. Load success
 * or failure is reported through loadCallBack as a Pair of a flag and the adapter. Auto-refresh
 * events are only logged.
 */
package unnamed

import android.util.Pair
import com.anythink.banner.api.ATBannerListener
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdStatusInfo
import com.anythink.core.api.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class BannerAdCallback(
	private val adapter: TopOnBannerAd,
	private val request: LoadAd
) : ATBannerListener {
	override fun onBannerAutoRefreshFail(adError: AdError?) {
		AdUtils.logWarnWithLoadAd(adapter.tag + "___onBannerAutoRefreshFail", request)
	}

	override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {
		AdUtils.logWarnWithLoadAd(adapter.tag + "___onBannerAutoRefreshed", request)
	}

	override fun onBannerClicked(adInfo: ATAdInfo?) {
		AdUtils.logWarnWithLoadAd(adapter.tag + "___onBannerClicked", request)
		adapter.bannerListener?.onClick()
	}

	override fun onBannerClose(adInfo: ATAdInfo?) {
		AdUtils.logWarnWithLoadAd(adapter.tag + "___onBannerClose", request)
		adapter.bannerListener?.onAdClose()
	}

	override fun onBannerFailed(adError: AdError?) {
		AdUtils.logWarnWithLoadAd(adapter.tag + "___onBannerFailed___code=" + adError?.code + ",msg=" + adError?.desc, request)
		// The error is stored before the false result is delivered, so the receiver can read it; a
		// null adError gives the code text "null".
		adapter.setError(
			com.teltalor.sdk.loadAd.model.AdError(adError?.code.toString(), adError?.desc)
		)
		adapter.loadCallBack?.invoke(Pair.create(false, adapter))
	}

	override fun onBannerLoaded() {
		AdUtils.logWarnWithLoadAd(adapter.tag + "___onBannerLoaded", request)
		// The eCPM is read in RMB cents and truncated, so 12.9 becomes 12. A missing top ad info
		// gives 0, and a null status leaves the previous ecpm unchanged.
		val atAdInfo: ATAdStatusInfo? = adapter.bannerView?.checkAdStatus()
		atAdInfo?.let {
			val ecpm = it.getATTopAdInfo()?.getEcpm(ATAdConst.CURRENCY.RMB_CENT) ?: 0.0
			adapter.ecpm = ecpm.toInt()
		}
		adapter.loadCallBack?.invoke(Pair.create(true, adapter))
	}

	override fun onBannerShow(adInfo: ATAdInfo?) {
		AdUtils.logWarnWithLoadAd(adapter.tag + "___onBannerShow", request)
		adapter.bannerListener?.onShow()
	}
}
