/*
 * Loads and shows a Vlion interstitial for one bidding slot. loadAd needs the context to be an
 * Activity, builds a 1080×1920 slot config, registers a VlionInterstitialAdListener bound to this
 * loader and starts the load. Load results arrive through that listener, and the companion
 * accessors give it this loader's log tag and ad. Win and loss notices describe the other bidder
 * with toBidderSource.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import cn.vlion.ad.inland.base.adapter.VlionBidderSource
import cn.vlion.ad.inland.base.adapter.VlionLossReason
import cn.vlion.ad.inland.core.config.VlionSlotConfig
import cn.vlion.ad.inland.core.interstitial.VlionInterstitialAd

import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class InterstitialAdLoader(
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {

    var interstitialAd: VlionInterstitialAd? = null
    private var activity: Activity? = null
    val logTag = "loadInterstitial___Vlion"

    fun loadAd(context: Context, loadAd: LoadAd) {
        // If the Context is not an Activity, the cast throws ClassCastException, so callers must
        // pass an Activity.
        val activity = context as Activity
        this.activity = activity
        this.loadAd = loadAd
        val config = VlionSlotConfig.Builder()
            .setSlotID(loadAd.codeId)
            .setSize(1080f, 1920f)
            .setTolerateTime(5f)
            .setImageScale(1)
            .build()
        // interstitialAd is assigned before the listener is attached and before loadAd runs, so
        // the field already holds the ad when the load starts.
        VlionInterstitialAd(activity, config).also {
            interstitialAd = it
        }.setVlionInterstitialListener(VlionInterstitialAdListener(this, loadAd))
        interstitialAd?.loadAd()
    }

    override fun sendLossNotice(data: BinddingData) {
        // A loss reports the winning bid's price and source with the generic OtherReason.
        interstitialAd?.notifyWinPriceFailure(resolvePrice(data), data.toBidderSource(), VlionLossReason.OtherReason)
    }

    override fun sendWinNotice(data: BinddingData, maxData: BinddingData) {
        // A win reports maxData, the highest competing bid, for both price and source; data is not
        // used here.
        interstitialAd?.notifyWinPrice(resolvePrice(maxData), maxData.toBidderSource())
    }

    override fun destroy() {
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun isReady(): Boolean {
        "${logTag}___isReady=${interstitialAd?.isAdValid}".logWarnWithLoadAd(loadAd)
        return interstitialAd?.isAdValid == true && interstitialAd != null
    }

    override fun show() {
        interstitialAd?.showAd(getActivity())
    }

    companion object {
        @JvmStatic
        fun getLogTag(loader: InterstitialAdLoader): String = loader.logTag

        @JvmStatic
        fun getInterstitialAd(loader: InterstitialAdLoader): VlionInterstitialAd? = loader.interstitialAd

        @JvmStatic
        fun BinddingData.toBidderSource(): VlionBidderSource {
            // CSJ and CSJ GroMore both map to ChuanShanJia. A null adSource or an unlisted code
            // falls through to OtherReason.
            return when (mAdLoad?.adSource?.code) {
                SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> VlionBidderSource.ChuanShanJia
                SdkEnum.TYPE_GDT.code -> VlionBidderSource.YouLiangHui
                SdkEnum.TYPE_BD.code -> VlionBidderSource.BaiDu
                SdkEnum.TYPE_KS.code -> VlionBidderSource.KuaiShou
                SdkEnum.TYPE_SigMob.code -> VlionBidderSource.Sigmob
                else -> VlionBidderSource.OtherReason
            }
        }
    }

}
