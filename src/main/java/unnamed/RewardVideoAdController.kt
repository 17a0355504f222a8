package unnamed

import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.tuoxin.adsdk.lib.PtgAdSdk
import com.tuoxin.adsdk.lib.interf.PtgRewardVideoAd
import com.tuoxin.adsdk.lib.model.AdBidLossReason
import com.tuoxin.adsdk.lib.model.AdSlot

/**
 * Loads a Ptg (MiPai) rewarded video and sends bidding win or loss notices back to Ptg.
 */
class RewardVideoAdController(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    var rewardVideoAd: PtgRewardVideoAd? = null
    val logTag = "loadRewardVideo___MiPai"

    fun load(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        val adSlot = AdSlot.Builder()
            .setPtgSlotId(loadAd.codeId)
            .setUserId(loadAd.userId)
            .setMediaExtra(encryptRewardCallback(context))
            .build()
        PtgAdSdk.get().loadRewardVideoAd(context, adSlot, RewardVideoLoadListener(this, loadAd))
    }

    override fun sendLossNotice(bestData: BinddingData?) {
        val reason = AdBidLossReason()
        reason.lossCode = if (bestData?.mAdLoad?.adSource?.code == SdkEnum.TYPE_MiPaiSDK.code) "1001" else "1002"
        reason.winAdnId = when (bestData?.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> "101"
            SdkEnum.TYPE_GDT.code -> "102"
            SdkEnum.TYPE_BD.code -> "103"
            SdkEnum.TYPE_KS.code -> "104"
            SdkEnum.TYPE_SigMob.code -> "110"
            else -> "-1"
        }
        reason.winPrice = resolvePrice(bestData)
        rewardVideoAd?.notifyBidLoss(reason)
    }

    override fun sendWinNotice(bestData: BinddingData?, secondData: BinddingData?) {
        rewardVideoAd?.notifyBidWin(resolvePrice(bestData), resolvePrice(secondData))
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${rewardVideoAd?.isReady}", loadAd)
        return rewardVideoAd?.isReady == true
    }

    override fun show() {
        activity?.let { rewardVideoAd?.showRewardVideoAd(it) }
    }

    override fun destroy() {
        rewardVideoAd?.destroy()
        rewardVideoAd = null
    }

    companion object {
        @JvmStatic
        fun getTag(owner: RewardVideoAdController): String = owner.logTag
    }
}
