/*
 * Loads a Vlion banner, shows it and reports bidding results to it. loadBanner builds a slot
 * config from the LoadAd codeId, creates the VlionBannerAd on the given Activity, attaches a
 * listener that receives this adapter and starts the load. isReady then checks the ad's validity,
 * and show puts the banner itself into the container. The win and loss notices map the relevant
 * bid to a Vlion bidder source.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.base.adapter.VlionLossReason
import cn.vlion.ad.inland.core.banner.VlionBannerAd
import cn.vlion.ad.inland.core.config.VlionSlotConfig

import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class VlionBannerAdapter(private val mLoadCallBack: ((Pair<Boolean, BaseAdController>) -> Unit)) : BaseAdController() {
    internal var vlionBannerAd: VlionBannerAd? = null
    private var activity: Activity? = null
    internal val tag: String = "loadBanner___Vlion"
    fun loadBanner(context: Context, loadAd: LoadAd){
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = context as Activity
        this.loadAd = loadAd
        //广告展示相关参数设置：代码位ID
        val slotConfig = VlionSlotConfig.Builder().setSlotID(loadAd.codeId).setTolerateTime(5f).setImageScale(1).build()
        //实例化横幅广告
        vlionBannerAd = VlionBannerAd(activity, slotConfig)
        vlionBannerAd?.setVlionBannerListener(VlionBannerLoadListener(this, loadAd))
        //请求广告
        vlionBannerAd?.loadAd()
    }
    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${this.tag}___isReady=${this.vlionBannerAd?.isAdValid}",loadAd)
        // Ready only when the banner exists and reports isAdValid as true; a null ad gives null,
        // which fails the == true test.
        return this.vlionBannerAd != null && this.vlionBannerAd?.isAdValid == true && this.vlionBannerAd != null
    }
    override fun show() {
        this.getContainer()?.apply {
            removeAllViews()
            // After earlier children are removed, the VlionBannerAd object itself is added as the
            // child view.
            addView(this@VlionBannerAdapter.vlionBannerAd)
        }
    }
    override fun destroy() {
        this.vlionBannerAd?.destroy()
        this.vlionBannerAd = null
    }
    override fun sendWinNotice(binddingData: BinddingData, maxBinddingData: BinddingData) {
        // A win reports the price and bidder source taken from maxBinddingData.
        this.vlionBannerAd?.notifyWinPrice(BaseAdController.resolvePrice(maxBinddingData), Companion.getBidderSource(maxBinddingData))
    }
    override fun sendLossNotice(failedData: BinddingData) {
        this.vlionBannerAd?.notifyWinPriceFailure(BaseAdController.resolvePrice(failedData), Companion.getBidderSource(failedData), VlionLossReason.OtherReason)
    }
    fun getLoadCallback(): (Pair<Boolean, BaseAdController>) -> Unit {
        return this.mLoadCallBack
    }
    companion object {
        // Accessors used by the banner listener
        fun getBannerAd(adapter: VlionBannerAdapter): VlionBannerAd? {
            return adapter.vlionBannerAd
        }
        fun getLogTag(adapter: VlionBannerAdapter): String {
            return adapter.tag
        }
        /**
         * Maps the bidding SDK's code to a Vlion bidder source: CSJ and CSJ GroMore both give
         * ChuanShanJia, GDT gives YouLiangHui, BD gives BaiDu, KS gives KuaiShou and SigMob gives
         * Sigmob. Any unmatched code falls through to OtherReason.
         */
        fun getBidderSource(binddingData: BinddingData): VlionBidderSource? {
            val sdkCode = binddingData.mAdLoad?.adSource?.code
            if (sdkCode == SdkEnum.TYPE_CSJ.code || sdkCode == SdkEnum.TYPE_CSJ_GroMore.code){
                // 穿山甲
                return VlionBidderSource.ChuanShanJia
            }
            if (sdkCode == SdkEnum.TYPE_GDT.code){
                // 优量汇
                return VlionBidderSource.YouLiangHui
            }
            if (sdkCode == SdkEnum.TYPE_BD.code){
                // 百度
                return VlionBidderSource.BaiDu
            }
            if (sdkCode == SdkEnum.TYPE_KS.code){
                // 快手
                return VlionBidderSource.KuaiShou
            }
            if (sdkCode == SdkEnum.TYPE_SigMob.code){
                // sigmob
               return VlionBidderSource.Sigmob
            }
            return VlionBidderSource.OtherReason
        }
    }
}
