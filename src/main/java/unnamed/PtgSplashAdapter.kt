/*
 * Adapts a splash ad to BaseAdController. load sizes an AdSlot to the whole screen in dp and asks
 * PtgAdSdk to load it with a PtgSplashLoadListener. setAd is the way a loaded PtgSplashAd reaches
 * the private ad field, on which bidding, readiness, show and destroy all act.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.tuoxin.adsdk.lib.PtgAdSdk
import com.tuoxin.adsdk.lib.interf.PtgSplashAd
import com.tuoxin.adsdk.lib.model.AdBidLossReason
import com.tuoxin.adsdk.lib.model.AdSlot

internal class PtgSplashAdapter(mLoadCallBack: Function1<Pair<Boolean, BaseAdController>, Unit>) : BaseAdController() {
    val loadCallback: Function1<Pair<Boolean, BaseAdController>, Unit>? = mLoadCallBack

    private lateinit var context: Context

    private var ad: PtgSplashAd? = null

    private var logTag = "loadSplash___MiPai"

    fun load(context: Context, loadAd: LoadAd) {
        this.context = context

        setLoadAd(loadAd)

        //创建广告请求体
        val adSlot = AdSlot.Builder()
            .setPtgSlotId(loadAd.codeId)
            .setExpressViewAcceptedDpSize(AdUtils.getScreenWidthDp(context), AdUtils.getScreenHeightDp(context))
            .build()

        PtgAdSdk.get().loadSplashAd(context, adSlot, PtgSplashLoadListener(this, loadAd))
    }

    override fun sendLossNotice(bestData: BinddingData?) {
        AdBidLossReason().run {
            // Loss code 1001 marks a winner of the same source type as this adapter and 1002 any
            // other. The when below maps the winner's source to an id, for example TYPE_GDT to 102
            // and unknown sources to -1.
            lossCode = if (bestData?.mAdLoad?.adSource?.code == SdkEnum.TYPE_MiPaiSDK.code) 1001.toString() else 1002.toString()
            val typeCode1 = bestData?.mAdLoad?.adSource?.code
            winAdnId = when (typeCode1) {
                SdkEnum.TYPE_CSJ.code,
                SdkEnum.TYPE_CSJ_GroMore.code -> 101.toString()
                SdkEnum.TYPE_GDT.code -> 102.toString()
                SdkEnum.TYPE_BD.code -> 103.toString()
                SdkEnum.TYPE_KS.code -> 104.toString()
                SdkEnum.TYPE_SigMob.code -> 110.toString()
                else -> (-1).toString()
            }
            winPrice = resolvePrice(bestData)
            // Called inside run, so this is the filled-in AdBidLossReason.
            ad?.notifyBidLoss(this)
        }
    }

    override fun sendWinNotice(bestData: BinddingData?, secondData: BinddingData?) {
        ad?.notifyBidWin(resolvePrice(bestData), resolvePrice(secondData))
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("$logTag${"___isReady="}${ad?.isReady}", loadAd)
        return ad?.isReady == true && ad != null
    }

    override fun show() {
        val v = container
        if (v != null) {
            // Existing child views are removed so earlier content is cleared before the splash is
            // shown.
            v.removeAllViews()
            ad?.showAd(v)
        }
    }

    override fun destroy() {
        ad?.destroy()
        ad = null
    }

    companion object {
        @JvmStatic
        fun getAd(adapter: PtgSplashAdapter): PtgSplashAd? = adapter.ad

        @JvmStatic
        fun getLogTag(adapter: PtgSplashAdapter): String = adapter.logTag

        @JvmStatic
        fun setAd(adapter: PtgSplashAdapter, ad: PtgSplashAd?) {
            adapter.ad = ad
        }
    }
}
