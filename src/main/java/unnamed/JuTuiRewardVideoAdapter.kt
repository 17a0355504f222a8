/*
 * Loads one rewarded video ad for a LoadAd slot and serves it through the BaseAdController
 * contract. loadAd stores the context and the LoadAd, builds a JuTuiAdSlot from codeId, and starts
 * the load with a JuTuiRewardVideoListener bound to this adapter and the same LoadAd. isReady
 * depends on the ad's isValid flag. Win and loss notices reach the network only through
 * biddingData, so both do nothing while it is null.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.jutui.ads.core.JuTuiAdSlot
import com.jutui.ads.core.modle.IJuTuiBiddingAdData
import com.jutui.ads.core.reward.JuTuiRewardVideoAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class JuTuiRewardVideoAdapter(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack
    val logPrefix: String = "loadRewardVideo___JuT"
    internal var biddingData: IJuTuiBiddingAdData? = null
    private var context: Context? = null
    private var rewardVideoAd: JuTuiRewardVideoAd? = null
    fun loadAd(context: Context, loadAd: LoadAd) {
        this.context = context
        this.loadAd = loadAd
        val mIdSlot = JuTuiAdSlot.Builder()
            .setSlotId(loadAd.codeId).setAdType(18)
            .build()
        rewardVideoAd = JuTuiRewardVideoAd(context, mIdSlot, JuTuiRewardVideoListener(this, loadAd))
        rewardVideoAd?.loadAd()
    }

    // Shows the loaded ad on the current activity
    override fun show() {
        // Nothing happens without a current activity or a created ad.
        activity?.also {
            rewardVideoAd?.show(it)
        }
    }

    override fun isReady(): Boolean {
        AdUtils.logWarn(logPrefix+"___isReady="+rewardVideoAd?.isValid, loadAd)
        return rewardVideoAd != null && rewardVideoAd?.isValid == true && rewardVideoAd != null
    }

    override fun sendLossNotice(data: BinddingData) {
        biddingData?.notifyLoss(resolvePrice(data), IJuTuiBiddingAdData.LOSS_REASON.PRICE_FILTER,"")
    }

    override fun sendWinNotice(lossAd: BinddingData, winAd: BinddingData) {
        biddingData?.notifyWin(resolvePrice(lossAd))
    }

    // Destroys the ad and drops the reference
    override fun destroy() {
        rewardVideoAd?.destroy()
        // After this, isReady returns false until loadAd runs again.
        rewardVideoAd = null
    }
}
