/*
 * Drives the load of a Meishu reward video into a MeishuRewardVideoAd holder. Load success only
 * stores the ad and its price. The holder's load callback reports success after render success,
 * which first attaches the interaction and media listeners. The rendered flag decides whether a
 * later onAdFail counts as a load failure or a show failure.
 */
package unnamed

import android.util.Pair
import com.meishu.sdk.core.ad.reward.RewardAdLoadListener
import com.meishu.sdk.core.ad.reward.RewardVideoAd
import com.meishu.sdk.core.utils.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class RewardAdLoadCallback(
    private val holder: MeishuRewardVideoAd,
    private val loadAd: LoadAd,
) : RewardAdLoadListener<RewardVideoAd> {
    /**
     * Set on render success and never reset.
     */
    private var rendered = false

    override fun onLoadSuccess(meishuAd: RewardVideoAd?) {
        AdUtils.logWarnWithLoadAd("${holder.logTag}___onLoadSuccess", loadAd)
        holder.rewardVideo = meishuAd
        // Price is 0 when the ad or its data is null.
        holder.ecpm = meishuAd?.data?.price ?: 0
    }

    override fun onRenderSuccess(meishuAd: RewardVideoAd?) {
        AdUtils.logWarnWithLoadAd("${holder.logTag}___onRenderSuccess", loadAd)
        holder.rewardVideo?.setInteractionListener(MeishuRewardInteractionListener(holder, loadAd))
        holder.rewardVideo?.setMediaListener(RewardMediaCallback(holder, loadAd))
        rendered = true
        holder.mLoadCallBack.invoke(Pair.create(true, holder))
    }

    override fun onLoadFail(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${holder.logTag}___onLoadFail___code=${error?.code},msg=${error?.message}", loadAd)
        // The SDK error becomes the holder's own AdError; a null code turns into the string "null"
        // through toString().
        holder.error = com.teltalor.sdk.loadAd.model.AdError(error?.code.toString(), error?.message)
        holder.mLoadCallBack.invoke(Pair.create(false, holder))
    }

    override fun onAdFail(meishuAd: RewardVideoAd?, error: AdError?, type: Int) {
        AdUtils.logWarnWithLoadAd("${holder.logTag}___onAdFail___code=${error?.code},msg=${error?.message}", loadAd)
        // A failure before render success ends the load; after it, it goes to the show listener.
        if (!rendered) return onLoadFail(error)
        // Show failures go to rewardVideoListener and are dropped while it is null.
        holder.rewardVideoListener?.onShowFail("${holder.logTag}___onAdFail___code=${error?.code},msg=${error?.message}")
    }

}
