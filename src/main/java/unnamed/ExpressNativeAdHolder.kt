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

class ExpressNativeAdHolder(
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit,
) : BaseAdController() {

    internal var expressAd: PtgNativeExpressAd? = null
    private var context: Context? = null
    internal val tag = "loadFeed___MiPai"

    fun load(context: Context, loadAd: LoadAd) {
        this.context = context
        this.loadAd = loadAd
        val slot = AdSlot.Builder().setPtgSlotId(loadAd.codeId).build()
        PtgAdSdk.get().loadNativeExpressAd(context, slot, NativeExpressAdLoadCallback(this, loadAd))
    }

    override fun sendWinNotice(binddingData: BinddingData, binded: BinddingData) {
        expressAd?.notifyBidWin(resolvePrice(binddingData), resolvePrice(binded))
    }

    override fun sendLossNotice(binddingData: BinddingData) {
        val reason = AdBidLossReason()
        if (binddingData.mAdLoad?.adSource?.code == SdkEnum.TYPE_MiPaiSDK.code) {
            reason.lossCode = "1001"
        } else {
            reason.lossCode = "1002"
        }
        val code = binddingData.mAdLoad?.adSource?.code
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

    override fun destroy() {
        expressAd?.destroy()
        expressAd = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${tag}___isReady=${expressAd?.isReady}", loadAd)
        return expressAd?.isReady == true
    }

    /** The feed's item carries the express view; the host places it. */
    override fun show() {
    }

}
