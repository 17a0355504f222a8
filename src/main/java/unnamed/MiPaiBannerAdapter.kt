/*
 * Loads a MiPai banner express ad through PtgAdSdk and exposes it as a BaseAdController. load
 * stores the context and LoadAd, builds a slot from the code id, and passes this adapter and the
 * LoadAd to NativeExpressAdListenerImpl. Win and loss notices, readiness, show and destroy all act
 * on expressAd and do nothing while it is null.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.tuoxin.adsdk.lib.PtgAdSdk
import com.tuoxin.adsdk.lib.interf.PtgNativeExpressAd
import com.tuoxin.adsdk.lib.model.AdBidLossReason
import com.tuoxin.adsdk.lib.model.AdSlot

class MiPaiBannerAdapter(
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit,
) : BaseAdController() {

    internal var expressAd: PtgNativeExpressAd? = null
    private var context: Context? = null
    internal val tag = "loadInterstitial___MiPai"

    fun load(context: Context, loadAd: LoadAd) {
        this.context = context
        this.loadAd = loadAd
        val slot = AdSlot.Builder().setPtgSlotId(loadAd.codeId).build()
        PtgAdSdk.get().loadBannerExpressAd(context, slot, NativeExpressAdListenerImpl(this, loadAd))
    }

    override fun sendWinNotice(binddingData: BinddingData, binded: BinddingData) {
        // Both the winning price and the bound price go through resolvePrice before being sent to
        // the SDK.
        expressAd?.notifyBidWin(resolvePrice(binddingData), resolvePrice(binded))
    }

    override fun sendLossNotice(binddingData: BinddingData) {
        val reason = AdBidLossReason()
        // The loss code depends on whether the winner was also a MiPai ad
        if (binddingData.mAdLoad?.adSource?.code == SdkEnum.TYPE_MiPaiSDK.code) {
            reason.lossCode = "1001"
        } else {
            reason.lossCode = "1002"
        }
        val code = binddingData.mAdLoad?.adSource?.code
        // Maps the winner's source to the network id sent with the loss: CSJ and CSJ GroMore share
        // 101, GDT 102, BD 103, KS 104, SigMob 110. Any other source, or a null mAdLoad or
        // adSource, gives -1.
        if (code == SdkEnum.TYPE_CSJ.code || code == SdkEnum.TYPE_CSJ_GroMore.code) {
            reason.winAdnId = "101"
        } else if (code == SdkEnum.TYPE_GDT.code) {
            reason.winAdnId = "102"
        } else if (code == SdkEnum.TYPE_BD.code) {
            reason.winAdnId = "103"
        } else if (code == SdkEnum.TYPE_KS.code) {
            reason.winAdnId = "104"
        } else if (code == SdkEnum.TYPE_SigMob.code) {
            reason.winAdnId = "110"
        } else {
            reason.winAdnId = "-1"
        }
        reason.winPrice = resolvePrice(binddingData)
        expressAd?.notifyBidLoss(reason)
    }

    companion object {
        @JvmStatic
        fun getTag(adapter: MiPaiBannerAdapter): String = adapter.tag
    }

    override fun destroy() {
        expressAd?.destroy()
        // Clearing the reference makes isReady false and turns the bid notices into no-ops
        // afterwards.
        expressAd = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${tag}___isReady=${expressAd?.isReady}", loadAd)
        // While no ad is held, isReady is null, which is not equal to true, so the result is
        // false.
        return expressAd?.isReady == true && expressAd != null
    }

    override fun show() {
        // With no container nothing happens; otherwise the container's current children are
        // removed before the ad view is added.
        container?.let {
            val view = expressAd?.expressAdView
            it.removeAllViews()
            it.addView(view)
        }
    }

}
