/*
 * Loads a Vlion feed ad for an Activity context and reports bidding results to the Vlion SDK. load
 * builds the slot config from the LoadAd size, attaches a FeedAdCallbackWrapper and starts the
 * request. The bid notices then go through the created feedAd and use toBidderSource to map the
 * competing platform. Before load, or after destroy, feedAd is null and the notices do nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.base.adapter.VlionLossReason
import cn.vlion.ad.inland.core.config.VlionSlotConfig
import cn.vlion.ad.inland.core.feed.VlionFeedAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Vlion 信息流广告
 */
class VlionFeedLoader(mLoadCallBack: (Pair<Boolean, BaseAdController?>) -> Unit) :
    BaseAdController() {
    var feedAd: VlionFeedAd? = null
    private var activity: Activity? = null
    var adView: View? = null

    val loadCallback: ((Pair<Boolean, BaseAdController?>) -> Unit)? =
        mLoadCallBack

    val tag = "loadFeed___Vlion"


    fun load(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException if the context is not an Activity.
        activity = context as Activity

        this.loadAd = loadAd
        // A missing width or height becomes 0F; e.g. width 640 and height null give a 640F by 0F
        // slot.
        val config = VlionSlotConfig.Builder()
            .setSlotID(loadAd.codeId)
            .setSize(
                loadAd.width?.toFloat() ?: 0F,
                loadAd.height?.toFloat() ?: 0F
            )
            .setTolerateTime(5F)
            .setImageScale(1)
            .build()
        feedAd = VlionFeedAd(
            activity, config
        )

        feedAd?.setVlionFeedListener(FeedAdCallbackWrapper(this, loadAd))

        feedAd?.loadAd()
    }


    override fun sendLossNotice(data: BinddingData) {
        // A loss always reports OtherReason, with the price and the platform both taken from data.
        feedAd?.notifyWinPriceFailure(
            resolvePrice(data), toBidderSource(data), VlionLossReason.OtherReason
        )
    }

    companion object {
        /**
         * 获取竞价方广告来源
         */
        @JvmStatic
        fun toBidderSource(data: BinddingData): VlionBidderSource {
            // Matches on the ad source code of data.mAdLoad. A null mAdLoad, a null source or an
            // unlisted code falls through to OtherReason, and both CSJ codes map to ChuanShanJia.
            when (data.mAdLoad?.adSource?.code) {
                // 穿山甲平台
                SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> {
                    return VlionBidderSource.ChuanShanJia
                }
                // 优量汇平台
                SdkEnum.TYPE_GDT.code -> {
                    return VlionBidderSource.YouLiangHui
                }

                // 百度平台
                SdkEnum.TYPE_BD.code -> {
                    return VlionBidderSource.BaiDu
                }

                // 快手平台
                SdkEnum.TYPE_KS.code -> {
                    return VlionBidderSource.KuaiShou
                }
                //Sigmob（西格玛）
                SdkEnum.TYPE_SigMob.code -> {
                    return VlionBidderSource.Sigmob
                }
                else -> {
                    return VlionBidderSource.OtherReason
                }
            }
        }
    }


    /**
     * Unlike the loss notice, this reports the winner's price and platform; data itself is not
     * read.
     */
    override fun sendWinNotice(data: BinddingData, winnerData: BinddingData) {
        // 设置媒体回传广告的竞价加载结果
        feedAd?.notifyWinPrice(
            resolvePrice(winnerData), toBidderSource(winnerData)
        )
    }

    override fun destroy() {
        feedAd?.destroy()
        feedAd = null
        adView = null
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {

    }

}
