/*
 * Loads Meishu feed ads through RecyclerMixAdEventLoader and reports the outcome through
 * mLoadCallBack. load builds the slot from LoadAd and hands the loader a FeedAdLoadListener that
 * holds this controller. The companion functions expose the tag, adList and the private
 * handleAdsReceived, each taking a loader as its argument. Win and loss notices go to every ad in
 * adList. destroy releases the loader and empties adList.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.recycler.RecyclerAdData
import com.meishu.sdk.core.ad.recycler.RecyclerMixAdEventLoader
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class MsFeedAdLoader(
    val mLoadCallBack: ((Pair<Boolean, BaseAdController>) -> Unit)
) : BaseAdController() {
    private var adLoader: RecyclerMixAdEventLoader? = null
    internal var adList: MutableList<RecyclerAdData>? = null

    private var activity: Activity?=null

    /**
     * Always true, whatever the load state.
     */
    override fun isReady(): Boolean = true

    internal val logTag: String = "loadFeedAd___Ms"
    fun load(context: Context, loadAd: LoadAd) {
        activity = context as Activity
        this.loadAd = loadAd
        val adSlot = MsAdSlot.Builder()
            .setPid(loadAd.codeId ?: "")
            .setFetchCount(loadAd.loadCount ?: 1)
            .setWidth(((loadAd.width ?: 370) * DisplayMetricsUtil.getDisplayMetrics2(context, "context").density + 0.5f).toInt())
            .setHeight((((loadAd.height ?: 0) * DisplayMetricsUtil.getDisplayMetrics2(context, "context").density + 0.5f)).toInt())
            .setIsVideoAutoPlay(true)
            .build()
        adLoader = RecyclerMixAdEventLoader(context, adSlot, FeedAdLoadListener(this,loadAd, context))
        adLoader?.loadAd()
    }

    override fun sendLossNotice(binddingData: BinddingData) {


        val mapData = HashMap<String, Any>()
        mapData["winPrice"] = resolvePrice(binddingData)
        mapData["lossReason"] = 10001;
        mapData["adnId"] = 2;


        // Every ad receives the same map. Nothing is sent while adList is null.
        adList?.forEach {
            it.sendLossNotification(mapData)

        }
    }

    override fun sendWinNotice(expectCostPriceData: BinddingData, losePriceData: BinddingData) {
        val mapData = HashMap<String, Any>()
        mapData["expectCostPrice"] = resolvePrice(expectCostPriceData)
        mapData["highestLossPrice"] = resolvePrice(losePriceData)
        adList?.forEach {
            it.sendWinNotification(mapData)
        }
    }

    /**
     * load成功
     */
    private fun handleAdsReceived(ads: List<RecyclerAdData>?) {
        // A null list returns without invoking the callback, so the load gets no result here.
        if (ads == null) {
            return
        }
        // The code goes on only when ads has as many entries as items. On a mismatch it also
        // returns without any callback, and the contents of ads are never used.
        if(ads.size!= items.size){
            return
        }
        // Collecting the items first and removing them afterwards avoids changing items while
        // iterating over it.
        val removeItems = items.filter {
            it.view == null
        }
        removeItems.forEach {
            items.remove(it)
        }

        // If every item lacked a view, the load fails with the ErrorCodeEnum entry 30004.
        if (items.isEmpty()) {
            val errorCodeEnum = ErrorCodeEnum.get(30004)
            error = AdError(
                errorCodeEnum?.code.toString(),
                "onNativeAdReceived___${ErrorCodeEnum.get(30004)?.content}"
            )
            AdUtils.logWarnWithLoadAd("${logTag}___onNativeAdReceived__暂无广告填充", loadAd)
            mLoadCallBack?.invoke(Pair.create(false, this))
            return
        }
        mLoadCallBack?.invoke(Pair.create(true, this))
    }

    companion object {
        @JvmStatic
        fun getTag(loader: MsFeedAdLoader): String = loader.logTag

        @JvmStatic
        fun getAdList(loader: MsFeedAdLoader): List<RecyclerAdData>? = loader.adList

        @JvmStatic
        fun handleAdsReceived(loader: MsFeedAdLoader, ads: List<RecyclerAdData>?) = loader.handleAdsReceived(ads)
    }

    override fun show() {

    }

    /**
     * adList is cleared before it is released.
     */
    override fun destroy() {
        adLoader?.destroy()
        adLoader = null
        adList?.clear()
        adList = null
    }
}
