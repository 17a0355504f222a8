/*
 * Loads feed ads through KsAdSDK and reports the outcome to the constructor callback as a pair of
 * a success flag and this loader. loadFeedAd stores the request and starts the load with
 * FeedAdListenerImpl, which fills feedAds, ecpm and error. handleFeedAds settles the result once
 * items matches the batch size. After bidding, sendWinNotice and sendLossNotice pass prices to
 * every ad in feedAds.
 */
package unnamed

import android.content.Context
import android.util.Pair

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class FeedAdLoader(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
    val callback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    private var context: Context? = null
    var tag = "loadFeedAd___Ks"
    var feedAds: MutableList<KsFeedAd?>? = mutableListOf()
    /**
     * Builds one exposure-failure report with the winning price. adnType is 1 when the winner's
     * source is KS; otherwise it is 2, with a name chosen from the winner's source code and
     * "other" for any unlisted source.
     */
    override fun sendLossNotice(binddingData: BinddingData) {
        val exposureInfo = AdExposureFailedReason().apply {
            winEcpm = resolvePrice(binddingData)
            if (binddingData.mAdLoad?.adSource?.code == SdkEnum.TYPE_KS.code) {
                // 聚合广告的ADN平台
                adnType = 1
            } else {
                // 聚合广告的ADN平台
                adnType = 2
                adnName = when (binddingData.mAdLoad?.adSource?.code) {
                    SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> "chuanshanjia"
                    SdkEnum.TYPE_GDT.code -> "guangdiantong"
                    SdkEnum.TYPE_BD.code -> "baidu"
                    else -> "other"
                }
            }
        }
        feedAds?.forEach {
            // The same report, with reason code 2, goes to each loaded ad.
            it?.reportAdExposureFailed(2, exposureInfo)
        }
    }

    fun loadFeedAd(context: Context, mAdLoad: LoadAd) {
        this.loadAd = mAdLoad
        this.context = context
        // codeId is parsed as a Long, so a non-numeric id throws NumberFormatException; a null id
        // becomes 0, and a null loadCount requests 1 ad.
        KsAdSDK.getLoadManager().loadConfigFeedAd(KsScene.Builder(mAdLoad.codeId?.toLong() ?: 0L).adNum(mAdLoad.loadCount ?: 1).build(), FeedAdListenerImpl(this, mAdLoad))
    }

    /**
     * Acts only when items has exactly as many entries as listData; otherwise it returns without
     * calling back. It drops entries with a null view, then reports false with error 30004 if none
     * remain, or true otherwise. Example: 3 ads and 3 items, one with a null view, report true
     * with 2 items left.
     */
    fun handleFeedAds(listData: List<KsFeedAd?>?) {
        listData?.let {
            val adViews = items
            if (adViews.size == it.size) {
                // Removal goes through the iterator because items is changed while it is being
                // traversed.
                val iterator = adViews.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().view == null) {
                        iterator.remove()
                    }
                }
                if (adViews.isEmpty()) {
                    error = AdError(ErrorCodeEnum.get(30004)?.code.toString(), "onNativeAdReceived___" + ErrorCodeEnum.get(30004)?.content.toString())
                    AdUtils.logWarnWithLoadAd("${tag}___onNativeAdReceived__暂无广告填充", loadAd)
                    callback?.invoke(Pair.create(false, this))
                } else {
                    callback?.invoke(Pair.create(true, this))
                }
            }
        }
    }

    /**
     * Each ad gets this loader's resolved price and the top bidder's resolved price.
     */
    override fun sendWinNotice(binddingData: BinddingData, topOneBindingData: BinddingData) {
        feedAds?.forEach {
            it?.setBidEcpm(resolvePrice(binddingData), resolvePrice(topOneBindingData))
        }
    }

    companion object {
        @JvmStatic
        fun getTag(loader: FeedAdLoader): String = loader.tag
    }

    override fun destroy() {

    }

    /**
     * Returns true whatever the load state.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun show() {

    }
}
