/*
 * Loads self-rendered native feed ads through the kuaiyou AdManager and reports the outcome as a
 * Pair of a success flag and this loader. loadNativeAd stores the request, configures a
 * NativeManager and attaches a NativeAdLoadListener. handleAdsReceived keeps only items that have
 * a view, then reports success or error 30004. Win and loss notices go to every ad held in
 * nativeAds; show is empty and isReady always returns true.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.kuaiyou.open.AdLossInfo
import com.kuaiyou.open.AdManager
import com.kuaiyou.open.NativeAd
import com.kuaiyou.open.NativeManager
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 快游 feed流数据加载器
 */
class NativeAdLoader(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
	private var nativeManager: NativeManager? = null
	private var context: Context? = null
	var loadCallBack: ((Pair<Boolean, BaseAdController>) -> Unit)? = null
	var tag = "loadFeed___AdView"
	val nativeAds = arrayListOf<NativeAd?>() //缓存广告

	init {
		loadCallBack = mLoadCallBack
	}

	override fun show() {
	}

	override fun destroy() {
		nativeManager = null
	}

	override fun isReady(): Boolean {
		return true
	}

	override fun sendWinNotice(winBindingData: BinddingData, originBindingData: BinddingData?) {
		nativeAds.forEach {
			// Each ad is told the price resolved from the original binding data, not the winner's.
			it?.notifyWinPrice(resolvePrice(originBindingData).toDouble())
		}
	}

	override fun sendLossNotice(winBindingData: BinddingData) {
		val sdkType = winBindingData.mAdLoad?.adSource?.code
		// CSJ and GroMore share "csj", and KS and SigMob share "ks"; any other code, including
		// null, becomes "other".
		val adn = when {
			(sdkType == SdkEnum.TYPE_CSJ.code) || (sdkType == SdkEnum.TYPE_CSJ_GroMore.code) -> "csj"
			(sdkType == SdkEnum.TYPE_GDT.code) -> "gdt"
			(sdkType == SdkEnum.TYPE_KS.code) ||
					(sdkType == SdkEnum.TYPE_SigMob.code) -> "ks"
			(sdkType == SdkEnum.TYPE_BD.code) -> "bd"
			else -> "other"
		}
		val price = resolvePrice(winBindingData)
		val adLossInfo = AdLossInfo(price, "1007", adn)
		nativeAds.forEach {
			it?.notifyLossReason(adLossInfo)
		}
	}


	/**
	 * 请求信息流自渲染广告
	 */
	fun loadNativeAd(
		context: Context,
		loadAd: LoadAd
	) {
		this.context = context
		setLoadAd(loadAd)

		nativeManager = AdManager.createNativeAd()
		nativeManager?.loadNativeAd(context, loadAd.appId, loadAd.codeId)
		// Without values from the request, one ad is requested at width 370; height 0 is always
		// passed.
		nativeManager?.requestAd(loadAd.loadCount ?: 1)
		nativeManager?.setAdSize(loadAd.width ?: 370, 0)

		nativeManager?.setNativeListener(NativeAdLoadListener(this, loadAd))
	}

	companion object {
		@JvmStatic
		fun getTag(loader: NativeAdLoader): String = loader.tag

		@JvmStatic
		fun handleAdsReceived(loader: NativeAdLoader, list: ArrayList<*>?) {
			// Nothing is reported unless the list size matches items. For example, 3 items with
			// one null view leave 2 and report success; if all are dropped, error 30004 is stored
			// and failure is reported.
			if (list != null && loader.items.size == list.size) {
				//移除没有视图的广告
				loader.items.removeAll { it.view == null }
				if (loader.items.isNotEmpty()) {
					loader.loadCallBack?.invoke(Pair.create(true, loader))
				} else {
					val error = ErrorCodeEnum.get(30004)
					loader.setError(
						AdError(
							error?.code.toString(),
							"onNativeAdReceived___" + ErrorCodeEnum.get(30004)?.content
						)
					)
					AdUtils.logWarnWithLoadAd(loader.tag + "___onNativeAdReceived__暂无广告填充", loader.loadAd)
					loader.loadCallBack?.invoke(Pair.create(false, loader))
				}
			}
		}
	}
}
