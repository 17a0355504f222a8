/*
 * Loads a Vlion splash ad with a fixed 1080F by 1920F slot, passes its load events to
 * VlionSplashListenerAdapter, and forwards bidding outcomes to the Vlion SDK. isReady reads the
 * SDK's isAdValid, so it stays false until load has created splashAd. show draws only when
 * container is non-null.
 */
package unnamed

import android.content.Context
import android.util.Pair
import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.base.adapter.VlionLossReason
import cn.vlion.ad.inland.core.config.VlionSlotConfig
import cn.vlion.ad.inland.core.splash.VlionSplashAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Vlion 开屏
 */
class VlionSplashLoader(mLoadCallBack: (Pair<Boolean, BaseAdController?>) -> Unit) :
    BaseAdController() {

    var splashAd: VlionSplashAd? = null

    private var context: Context? = null

    val loadCallback: ((Pair<Boolean, BaseAdController?>) -> Unit)? =
        mLoadCallBack

    val tag = "loadSplash___Vlion"

    fun load(context: Context, loadAd: LoadAd) {
        // Kept because show() needs it for showAd(). No Activity cast is done, unlike the other
        // loaders.
        this.context = context

        this.loadAd = loadAd

        // The slot size is fixed here, while the feed loader takes its size from the LoadAd.
        val config = VlionSlotConfig.Builder()
            .setSlotID(loadAd.codeId)
            .setSize(1080F, 1920F)
            .setTolerateTime(5F)
            .setImageScale(1)
            .build()
        splashAd = VlionSplashAd(
            this.context,
            config
        )

        splashAd?.setVlionSplashListener(VlionSplashListenerAdapter(this, loadAd))
        splashAd?.loadAd()
    }

    override fun sendLossNotice(data: BinddingData) {

        // Reports a loss with OtherReason, using the price and the platform taken from data.
        splashAd?.notifyWinPriceFailure(
            resolvePrice(data), toBidderSource(
                data
            ), VlionLossReason.OtherReason
        )
    }

    companion object {
        /**
         * 获取竞价方广告来源
         */
        @JvmStatic
        fun toBidderSource(data: BinddingData): VlionBidderSource {
            // A null mAdLoad, a null ad source or an unlisted code maps to OtherReason, and both
            // CSJ codes map to ChuanShanJia; for example, a GDT source gives YouLiangHui.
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

    override fun sendWinNotice(data: BinddingData, winnerData: BinddingData) {

        // Only winnerData is read, so the price and platform sent are the winner's.
        splashAd?.notifyWinPrice(resolvePrice(winnerData), toBidderSource(winnerData))
    }

    /**
     * After this, isReady() returns false and show() does nothing.
     */
    override fun destroy() {
        splashAd?.destroy()
        splashAd = null
    }

    override fun isReady(): Boolean {
        // When splashAd is null the log shows isReady=null and the method returns false.
        AdUtils.logWarnWithLoadAd("${tag}___isReady=${splashAd?.isAdValid}", loadAd)
        return splashAd?.isAdValid == true && splashAd != null
    }


    override fun show() {
        // Without a container nothing is shown and no error is reported.
        container?.let {
            splashAd?.showAd(context, it)
        }
    }
}
