/*
 * Loads a TopOn ATRewardVideoAd for one LoadAd and reports bidding results back to it. load sets
 * the user id and the value of encryptRewardCallback as local extras. It then attaches
 * TopOnRewardVideoListener, which reports through loadCallback, and starts the request. The win
 * and loss notices read the loaded ad's top ad info and pass a rival price divided by the SDK's
 * USD-to-RMB rate. Both notices return early when no ad info is available.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.anythink.core.api.ATSDKUtils
import com.anythink.core.basead.adx.api.IATAdxHandler
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class TopOnRewardVideoAdapter(mLoadCallBack: Function1<Pair<Boolean, BaseAdController>, Unit>): BaseAdController() {
    internal var rewardVideoAd: ATRewardVideoAd?=null
    val loadCallback : Function1<Pair<Boolean, BaseAdController>, Unit> = mLoadCallBack
    internal var adTag = "loadRewardVideo___TopOn"

    private  var activity28: Activity?=null

    /**
     * Only the reference is dropped; no SDK call is made on the ad.
     */
    override fun destroy() {
        rewardVideoAd =null
    }

    fun load(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException when context is not an Activity, before any state is
        // set.
        activity28 = context as Activity
        setLoadAd(loadAd)
        rewardVideoAd =  ATRewardVideoAd(context, loadAd.codeId)

        val serverExtra = HashMap<String,Any?>()
        // A missing user id is sent as an empty string.
        serverExtra["user_id"] = loadAd?.userId?:""
        serverExtra["user_custom_data"] = encryptRewardCallback(context)
        rewardVideoAd?.setLocalExtra(serverExtra)
        rewardVideoAd?.setAdListener(TopOnRewardVideoListener(this,loadAd))
        rewardVideoAd?.load()

    }

    override fun sendLossNotice(data: BinddingData) {
        // Without loaded ad info, nothing is reported.
        val item = rewardVideoAd?.checkAdStatus()?.atTopAdInfo ?: return
        val extrasValue = HashMap<String, Any?>().apply {
            //【必填】竞败方信息
            put("bidding_name", data.mAdLoad?.adSource?.name ?: "")
        }
        // When the rate is positive the price is divided by it, so a price of 14 at a rate of 7
        // sends 2. A rate of 0 or less leaves the price unchanged.
        val effectivePrice = resolvePrice(data)
        //【必填】通知T的bidding结果
        item.adxHandler?.notifyLose(
            IATAdxHandler.LOSS_REASON.LOSS_TO_NORMAL,
            if (ATSDKUtils.getUsdChangeToRmbRate() > 0) effectivePrice / ATSDKUtils.getUsdChangeToRmbRate() else effectivePrice,
            extrasValue
        )
    }

    override fun sendWinNotice(loser: BinddingData, winner: BinddingData) {
        val item2 = rewardVideoAd?.checkAdStatus()?.atTopAdInfo ?: return
        val extrasValue = HashMap<String, Any?>().apply {
            // The winner's price becomes second_price and is converted the same way as in sendLossNotice.
            val ecpm = resolvePrice(winner)
            //【必填】竞败方报价
            put("second_price", if (ATSDKUtils.getUsdChangeToRmbRate() > 0) ecpm / ATSDKUtils.getUsdChangeToRmbRate() else ecpm)
            // Unlike the loss notice, bidding_name here names the winner that was passed in.
            put("bidding_name", winner.mAdLoad?.adSource?.name ?: "")
        }
        //【必填】通知T的bidding结果
        item2.adxHandler?.notifyWin(extrasValue)
    }

    override fun isReady():Boolean {
        AdUtils.logWarnWithLoadAd("${adTag}___isReady=${rewardVideoAd?.isAdReady()}",loadAd)
       // Returns true only when the ad exists and the SDK reports it as ready.
       return rewardVideoAd?.isAdReady() == true && rewardVideoAd!=null
    }

    override fun show() {
          // Uses activity rather than activity28 saved in load, and runs on the calling thread.
          rewardVideoAd?.show(activity)
    }
}
