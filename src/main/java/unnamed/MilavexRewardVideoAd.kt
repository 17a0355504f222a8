/*
 * Wraps a MilaVex reward ad behind BaseAdController. loadRewardAd stores loadAd, builds a request
 * sized to the screen whose extras carry the encrypted reward callback and user id, and starts
 * loading with a listener adapter that holds this controller. The bidding notices, show and
 * destroy act on that rewardAd and do nothing while it is null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.milavex.sdk.api.AdRequest
import com.milavex.sdk.api.RewardAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

//激励视频广告SDK-MilaVex
class MilavexRewardVideoAd(mLoadCallBack: ((Pair<Boolean, BaseAdController>) -> Unit)) : BaseAdController() {
    internal var rewardAd: RewardAd? = null
    private var hostActivity: Activity? = null
    var mLoadCallback: ((Pair<Boolean, BaseAdController>) -> Unit) = mLoadCallBack
    internal val TAG: String = "loadRewadrdVideo___Milavex"

    fun loadRewardAd(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // context must be an Activity, otherwise this cast throws ClassCastException before any
        // request is built.
        hostActivity = context as Activity
        val params: MutableMap<String, Any?> = HashMap()
        params["extraData"] = encryptRewardCallback(context)
        // A missing userId is sent as an empty string rather than null.
        params["userId"] = loadAd.userId ?: ""
        val adRequest: AdRequest =
            AdRequest.Builder().setCodeId(loadAd.codeId)
                .setWidth(context.getResources().getDisplayMetrics().widthPixels)
                .setHeight(DisplayMetricsUtil.getDisplayMetrics2(context, "context").heightPixels)
                .setExtOption(params).build()
        rewardAd = RewardAd(adRequest, RewardAdListenerAdapter(this, loadAd))
        rewardAd?.loadAd()
    }

    override fun sendLossNotice(data: BinddingData) {
        // winPrice comes from resolvePrice on the winning bid, and nothing is sent before
        // loadRewardAd has created rewardAd.
        val lossParams: MutableMap<String?, Any?>? = HashMap<String?, Any?>()
        lossParams?.put("winPrice", resolvePrice(data))
        lossParams?.put("thirdMediation", "Example_AD")
        rewardAd?.let { ad -> ad.sendLossNotification(lossParams) }
    }

    override fun sendWinNotice(winner: BinddingData, loser: BinddingData) {
        val winParams: MutableMap<String?, Any?>? = HashMap<String?, Any?>()
        winParams?.put("expectCostPrice", resolvePrice(winner))
        winParams?.put("highestLossPrice", resolvePrice(loser))
        winParams?.put("thirdMediation", "Example_AD")
        rewardAd?.let { ad -> ad.sendWinNotification(winParams) }
    }

    override fun destroy() {
        // Clearing rewardAd makes later isReady calls return false.
        rewardAd?.destroyAd()
        rewardAd = null
    }

    override fun isReady(): Boolean {
        logWarnWithLoadAd("${TAG}___isReady=${rewardAd?.isReady?:false}", loadAd)
        return rewardAd?.isReady == true && rewardAd != null
    }

    override fun show() {
        rewardAd?.showAd(activity)
    }
}
