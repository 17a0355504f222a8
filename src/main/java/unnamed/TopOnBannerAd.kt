/*
 * Wraps an AnyThink ATBannerView as a BaseAdController. loadBanner must run first: it needs an
 * Activity context, stores the request, and creates and loads the view with a BannerAdCallback
 * that sets ecpm and reports through loadCallBack. show then places the view in container. Win and
 * loss notices go through the top ad's adx handler. destroy releases the view, after which isReady
 * is false.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdStatusInfo
import com.anythink.core.api.ATSDKUtils
import com.anythink.core.basead.adx.api.IATAdxHandler
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class TopOnBannerAd(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
	var bannerView: ATBannerView? = null
	private var bannerActivity: Activity? = null
	var loadCallBack: ((Pair<Boolean, BaseAdController>) -> Unit)? = null
	var tag = "loadBanner___TopOn"

	init {
		loadCallBack = mLoadCallBack
	}

	override fun show() {
		// Existing children are removed first, so the container holds only this banner.
		container?.removeAllViews()
		container?.addView(bannerView)
	}

	override fun destroy() {
		bannerView?.destroy()
		bannerView = null
	}

	override fun isReady(): Boolean {
		return bannerView != null
	}

	override fun sendWinNotice(winBindingData: BinddingData, originBindingData: BinddingData?) {
		val atAdInfo: ATAdStatusInfo? = bannerView?.checkAdStatus()
		atAdInfo?.let {
			it.getATTopAdInfo()?.let { it1 ->
				val map: MutableMap<String, Any> = HashMap()
				val price = resolvePrice(originBindingData).toDouble()
				val usdChangeToRmbRate = ATSDKUtils.getUsdChangeToRmbRate()
				// The price is converted with the SDK's USD-to-RMB rate, so 700 at rate 7.0 is
				// sent as 100; a non-positive rate sends the price unchanged.
				map["second_price"] = if (usdChangeToRmbRate > 0.0) price / usdChangeToRmbRate else price
				val biddingName = originBindingData?.mAdLoad?.adSource?.name ?: ""
				map["bidding_name"] = biddingName
				it1.adxHandler?.notifyWin(map)
			}
		}
	}

	override fun sendLossNotice(winBindingData: BinddingData) {
		val atAdInfo: ATAdStatusInfo? = bannerView?.checkAdStatus()
		atAdInfo?.let {
			it.getATTopAdInfo()?.let { it1 ->
				val map = HashMap<String, Any>()
				map["bidding_name"] = winBindingData.mAdLoad?.adSource?.name ?: ""
				it1.adxHandler?.let { adxHandler ->
					val price = resolvePrice(winBindingData).toDouble()
					val usdChangeToRmbRate = ATSDKUtils.getUsdChangeToRmbRate()
					adxHandler.notifyLose(
						IATAdxHandler.LOSS_REASON.LOSS_TO_NORMAL,
						if (usdChangeToRmbRate > 0.0) price / usdChangeToRmbRate else price,
						map
					)
				}
			}
		}
	}

	fun loadBanner(
		context: Context,
		loadAd: LoadAd,
	) {
		// A non-Activity context makes this cast throw ClassCastException.
		bannerActivity = context as Activity
		setLoadAd(loadAd)
		bannerView = ATBannerView(context)
		bannerView?.setPlacementId(loadAd.codeId)
		bannerView?.setBannerAdListener(BannerAdCallback(this, loadAd))
		bannerView?.loadAd()
	}
}
