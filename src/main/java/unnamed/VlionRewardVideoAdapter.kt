/*
 * Loads a Vlion rewarded video. loadAd builds a slot config, attaches a
 * VlionRewardVideoListenerAdapter that reports the result through loadCallback, and starts
 * loading. Bid outcomes go back to the SDK with prices from resolvePrice and a bidder source
 * mapped from the competing SDK. show plays on the inherited activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.base.adapter.VlionLossReason
import cn.vlion.ad.inland.core.config.VlionSlotConfig
import cn.vlion.ad.inland.core.reward.VlionRewardedVideoAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class VlionRewardVideoAdapter(
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)) : BaseAdController()  {
    var rewardVideoAd: VlionRewardedVideoAd? = null
    private var activity8: Activity? = null
    val logTag: String = "loadRewardVideo___Vlion"

    fun loadAd(context: Context, loadAd2: LoadAd) {
        // Throws if the context is not an Activity.
        this.activity8 = context as Activity
        this.loadAd = loadAd2
        val vlionSlotConfig = VlionSlotConfig.Builder()
            .setSlotID(loadAd2.codeId)
            .setSize(1080f, 1920f)
            .setTolerateTime(5f)
            .setImageScale(1)
            .build()
        // The listener is set inside apply, so it is in place before loadAd runs below.
        rewardVideoAd = VlionRewardedVideoAd(context, vlionSlotConfig).apply {
            setVlionRewardVideoListener( VlionRewardVideoListenerAdapter(  this@VlionRewardVideoAdapter, loadAd2))
        }
        rewardVideoAd?.loadAd()
    }

    companion object{
        /** Maps the competing ad source of a bid to the Vlion bidder source. */
        fun toBidderSource(bindData: BinddingData) :VlionBidderSource{
            // A null source, or any SDK not listed here, maps to OtherReason; both CSJ codes map
            // to ChuanShanJia.
            val adSourceCode = bindData.mAdLoad?.adSource?.code
            return when (adSourceCode) {
                SdkEnum.TYPE_CSJ.code,
                SdkEnum.TYPE_CSJ_GroMore.code-> VlionBidderSource.ChuanShanJia

                SdkEnum.TYPE_GDT.code-> VlionBidderSource.YouLiangHui

                SdkEnum.TYPE_BD.code-> VlionBidderSource.BaiDu

                SdkEnum.TYPE_KS.code-> VlionBidderSource.KuaiShou

                SdkEnum.TYPE_SigMob.code-> VlionBidderSource.Sigmob

                else -> VlionBidderSource.OtherReason
            }
        }
    }

    override fun sendLossNotice(bindData: BinddingData) {
        // The loss notice carries this bind data's own price and source, with a fixed OtherReason
        // loss reason.
        rewardVideoAd?.notifyWinPriceFailure(resolvePrice(bindData),toBidderSource(bindData),VlionLossReason.OtherReason)
    }

    override fun sendWinNotice(loserBind: BinddingData, winnerBind: BinddingData) {
        rewardVideoAd?.notifyWinPrice(resolvePrice(winnerBind),toBidderSource(winnerBind))
    }

    override fun destroy() {
        rewardVideoAd?.destroy()
        rewardVideoAd = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${rewardVideoAd?.isAdValid}", loadAd)
        // Ready only when the SDK reports the ad as valid.
        return rewardVideoAd?.isAdValid == true && rewardVideoAd != null
    }

    override fun show() {
        // Passes the inherited activity, not the one stored by loadAd.
        rewardVideoAd?.showAd(activity)
    }
}
