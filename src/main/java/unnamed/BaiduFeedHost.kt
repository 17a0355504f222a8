package unnamed

import android.content.Context
import android.util.Pair
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 百度信息流（模板）：each rendered response becomes an item; bid results go to every response.
 */
class BaiduFeedHost(val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)?) : BaseAdController() {
    val logTag = "loadFeedAd___Bd"
    val expressAds: MutableList<ExpressResponse> = mutableListOf()

    fun loadFeedAd(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        BaiduNativeManager(context, loadAd.codeId).loadExpressAd(loadAd.loadCount ?: 1, BaiduExpressAdListener(this, loadAd))
    }

    override fun destroy() {
        expressAds.clear()
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {
    }

    override fun sendLossNotice(data: BinddingData) {
        val options = LinkedHashMap<String, Any>()
        options["ecpm"] = if (resolvePrice(data) <= 0) 1 else resolvePrice(data)
        options["adn"] = adnOf(data) // topbid 方竞胜上报给百度广告平台
        options["ad_t"] = 7 // 广告类型 固定填7
        options["ad_time"] = System.currentTimeMillis() / 1000 // 请求时间戳，s为单位
        options["bid_t"] = 3 // 固定填3
        options["reason"] = "203" // 固定填203
        options["is_s"] = 2 // 广告场景，固定填2
        options["is_c"] = 2 // 广告场景是否可点，固定填2
        expressAds.forEach { it.biddingFail(options, BiddingResultListener(this)) }
    }

    override fun sendWinNotice(current: BinddingData, next: BinddingData) {
        val options = LinkedHashMap<String, Any>()
        options["ecpm"] = if (resolvePrice(next) > 0) resolvePrice(next) else 1
        options["adn"] = adnOf(next)
        options["ad_t"] = 1 // 广告类型
        options["ad_time"] = System.currentTimeMillis() / 1000
        options["bid_t"] = 3 // 固定填3
        expressAds.forEach { it.biddingSuccess(options, BaiduFeedBiddingWinListener(this)) }
    }

    private fun adnOf(data: BinddingData): Int = when (data.mAdLoad?.adSource?.code) {
        SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> 1
        SdkEnum.TYPE_GDT.code -> 2
        SdkEnum.TYPE_KS.code -> 3
        SdkEnum.TYPE_SigMob.code -> 4
        SdkEnum.TYPE_TopOnSDK.code -> 5
        SdkEnum.TYPE_BD.code -> 9
        else -> 10
    }

    companion object {
        @JvmStatic
        fun getLogTag(host: BaiduFeedHost): String = host.logTag

        @JvmStatic
        fun getTag(host: BaiduFeedHost): String = host.logTag

        @JvmStatic
        fun getAdList(host: BaiduFeedHost): List<ExpressResponse> = host.expressAds

        /** Once every response has rendered or failed, the ones without a view are dropped. */
        @JvmStatic
        fun handleAdsReceived(host: BaiduFeedHost, ads: List<*>?) {
            if (ads == null || host.items.size != ads.size) return
            host.items.removeAll { it.view == null }
            if (host.items.isEmpty()) {
                host.error = AdError(ErrorCodeEnum.get(30004)?.code.toString(), "onNativeAdReceived___" + ErrorCodeEnum.get(30004)?.content)
                AdUtils.logWarnWithLoadAd("${host.logTag}___onNativeAdReceived__暂无广告填充", host.loadAd)
            }
            host.loadCallback?.invoke(Pair.create(host.items.isNotEmpty(), host))
        }
    }
}
