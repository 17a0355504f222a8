/*
 * Adapts an express interstitial ad to BaseAdController. load builds an AdSlot from the LoadAd's
 * codeId and asks PtgAdSdk to load it with an InteractionAdListenerAdapter. setAd is how the
 * PtgInteractionAd reaches this adapter, and bid notices, isReady, show and destroy all do nothing
 * while it is null.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.tuoxin.adsdk.lib.PtgAdSdk
import com.tuoxin.adsdk.lib.interf.PtgInteractionAd
import com.tuoxin.adsdk.lib.model.AdBidLossReason
import com.tuoxin.adsdk.lib.model.AdSlot

internal class PtgInterstitialAdapter(mLoadCallBack: Function1<Pair<Boolean, BaseAdController>, Unit>) : BaseAdController() {
    val loadCallback: Function1<Pair<Boolean, BaseAdController>, Unit>? = mLoadCallBack

    private lateinit var context: Context

    internal var ad: PtgInteractionAd? = null

    internal var logTag = "loadInterstitial___MiPai"

    fun load(context: Context, loadAd: LoadAd) {
        this.context = context

        setLoadAd(loadAd)

        //创建广告请求体
        val adSlot = AdSlot.Builder()
            .setPtgSlotId(loadAd.codeId)
            .build()

        PtgAdSdk.get().loadInteractionExpressAd(context, adSlot, InteractionAdListenerAdapter(this, loadAd))
    }

    override fun sendLossNotice(bestData: BinddingData?) {
        AdBidLossReason().run {
            // A winner from the same source type as this adapter gets loss code 1001; any other
            // winner, including a null bestData, gets 1002.
            lossCode = if (bestData?.mAdLoad?.adSource?.code == SdkEnum.TYPE_MiPaiSDK.code) 1001.toString() else 1002.toString()
            val typeCode1 = bestData?.mAdLoad?.adSource?.code
            // Each known winner source is sent as its own id, with TYPE_CSJ and TYPE_CSJ_GroMore
            // sharing one; unknown or missing sources become -1.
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
            // Inside run, this is the AdBidLossReason just filled in, so that object is what the
            // SDK receives.
            ad?.notifyBidLoss(this)
        }
    }

    override fun sendWinNotice(bestData: BinddingData?, secondData: BinddingData?) {
        // Unlike the loss path, the win notice carries both the winning price and the second
        // price.
        ad?.notifyBidWin(resolvePrice(bestData), resolvePrice(secondData))
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("$logTag${"___isReady="}${ad?.isReady}", loadAd)
        return ad?.isReady == true && ad != null
    }

    override fun show() {
        // show needs the base activity; when it is null, the call is skipped.
        val act = activity
        if (act != null) {
            ad?.showInteractionAd(act)
        }
    }

    override fun destroy() {
        ad?.destroy()
        ad = null
    }

    companion object {
        @JvmStatic
        fun getAd(adapter: PtgInterstitialAdapter): PtgInteractionAd? = adapter.ad

        @JvmStatic
        fun getLogTag(adapter: PtgInterstitialAdapter): String = adapter.logTag

        @JvmStatic
        fun setAd(adapter: PtgInterstitialAdapter, ad: PtgInteractionAd?) {
            adapter.ad = ad
        }
    }
}
