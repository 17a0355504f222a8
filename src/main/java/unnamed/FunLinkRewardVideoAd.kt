/*
 * Drives a FunLink FLVideo reward ad in the shared BaseAdController flow. load builds the FLVideo
 * with the code id, user id, JSON custom data and two listeners, then requests it. show, isReady
 * and the bidding notices all act on that instance, and destroy releases it. The companion's
 * static getters let Java code read logTag and rewardVideo.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.fl.saas.adx.api.FLVideo
import com.google.gson.Gson
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class FunLinkRewardVideoAd(val mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
    private var activity: Activity? = null
    internal var rewardVideo: FLVideo? = null
    internal var logTag = "loadRewardVideo___FunLink"

    companion object {
        @JvmStatic
        fun getLogTag(owner: FunLinkRewardVideoAd): String = owner.logTag

        @JvmStatic
        fun getRewardVideo(owner: FunLinkRewardVideoAd): FLVideo? = owner.rewardVideo
    }

    override fun destroy() {
        rewardVideo?.destroy()
        rewardVideo = null
    }

    override fun show() {
        rewardVideo?.show(getActivity())
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${rewardVideo?.isReady}", loadAd)
        // This is true only when the SDK reports ready, which also covers the null case.
        return rewardVideo?.isReady == true && rewardVideo != null
    }

    fun load(context: Context, loadAd: LoadAd) {
        activity = context as Activity
        setLoadAd(loadAd)
        val map = mutableMapOf<String, Any>()
        // The custom data is a JSON object with a single extraData key holding
        // encryptRewardCallback's result.
        map["extraData"] = encryptRewardCallback(context)
        // A null userId is passed on as an empty string.
        rewardVideo = FLVideo.Builder(activity).setKey(loadAd.codeId).setUserId(loadAd.userId ?: "")
            .setCustomData(Gson().toJson(map)).setAdViewVideoCheckListener(VideoCheckRewardListener())
            .setVideoListener(FunLinkRewardVideoListener(this, loadAd)).build()

        rewardVideo?.requestRewardVideo()
    }

    override fun sendWinNotice(targetData: BinddingData, bindingData: BinddingData) {
        // On a win, the first price is this ad's own price and the second is the runner-up's price
        // from bindingData.
        rewardVideo?.biddingResultUpload(true, resolvePrice(targetData), resolvePrice(bindingData))
    }

    override fun sendLossNotice(bindingData: BinddingData) {
        // On a loss, the winner's price is reported and the second price is 0.
        rewardVideo?.biddingResultUpload(false, resolvePrice(bindingData), 0)
    }
}
