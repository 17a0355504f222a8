/*
 * Loads a Vlion draw ad sized to the screen and reports bidding results back to Vlion. load()
 * builds a slot config, creates the VlionDrawAd, attaches DrawAdListenerAdapter and
 * DrawVideoCallback, and then starts loading. Both listeners receive this adapter. Win and loss
 * notices pass on a price from resolvePrice() and a bidder source mapped from the ad source code.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.base.adapter.VlionLossReason
import cn.vlion.ad.inland.core.config.VlionSlotConfig
import cn.vlion.ad.inland.core.draw.VlionDrawAd

import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class VlionDrawAdapter(val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)) : BaseAdController() {
    private var activity: Activity? = null
    internal var drawAd: VlionDrawAd? = null
    internal var logTag = "loadDraw___Vlion"

    override fun sendWinNotice(local: BinddingData?, other: BinddingData?) {
        // other must be non-null, or the !! throws NullPointerException; its price and mapped
        // source are sent with notifyWinPrice.
        drawAd?.notifyWinPrice(resolvePrice(other!!), toBidderSource(other))
    }

    override fun sendLossNotice(local: BinddingData?) {
        // Sends the local bid's price and mapped source with OtherReason as the reason; a null
        // local throws at the first !!.
        drawAd?.notifyWinPriceFailure(resolvePrice(local!!), toBidderSource(local!!), VlionLossReason.OtherReason)
    }

    fun load(activity: Context, loadAd: LoadAd) {
        this.activity = activity as Activity
        this.loadAd = loadAd
        // The slot is the screen width by the display height in pixels, with a tolerate time of 5
        // and an image scale of 1.
        val config = VlionSlotConfig.Builder()
            .setSlotID(loadAd.codeId)
            .setSize(
                AdUtils.getScreenWidthPx(activity),
                DisplayMetricsUtil.getDisplayMetrics2(activity, "context").heightPixels
            )
            .setTolerateTime(5f)
            .setImageScale(1)
            .build()
        drawAd = VlionDrawAd(this.activity!!, config)
        // Both listeners are set before loadAd() so that load and video events reach them.
        drawAd?.setVlionDrawListener(DrawAdListenerAdapter(this, loadAd))
        drawAd?.setAdVideoListener(DrawVideoCallback(this, loadAd))
        drawAd?.loadAd()
    }

    override fun destroy() {
        // destroy() destroys the current ad and drops it. A new ad needs another load().
        drawAd?.destroy()
        drawAd = null
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {

    }

    // Maps the competing ad source to the bidder source reported to Vlion
    companion object {
        /**
         * These static accessors let Java code read the internal logTag and drawAd.
         */
        @JvmStatic
        fun getLogTag(adapter: VlionDrawAdapter): String = adapter.logTag

        @JvmStatic
        fun getDrawAd(adapter: VlionDrawAdapter): VlionDrawAd? = adapter.drawAd
    }

    private fun toBidderSource(data: BinddingData): VlionBidderSource {
        val code = data.mAdLoad?.adSource?.code
        // Both Csj codes map to ChuanShanJia, and a null or unmatched code falls through to
        // OtherReason.
        if (code == SdkEnum.TYPE_CSJ.code || code == SdkEnum.TYPE_CSJ_GroMore.code) {
            return VlionBidderSource.ChuanShanJia
        }
        if (code == SdkEnum.TYPE_GDT.code) {
            return VlionBidderSource.YouLiangHui
        }
        if (code == SdkEnum.TYPE_BD.code) {
            return VlionBidderSource.BaiDu
        }
        if (code == SdkEnum.TYPE_KS.code) {
            return VlionBidderSource.KuaiShou
        }
        if (code == SdkEnum.TYPE_SigMob.code) {
            return VlionBidderSource.Sigmob
        }
        return VlionBidderSource.OtherReason
    }
}
