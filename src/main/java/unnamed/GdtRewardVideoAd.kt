/*
 * Wraps a GDT RewardVideoAD as a BaseAdController. load builds the ad with a RewardVideoAdListener
 * that reports through loadCallback, starts loading and attaches server-side verification options.
 * isReady, show and destroy act on the held ad, and the bidding methods send win or loss notices
 * with prices from resolvePrice.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.google.gson.Gson
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class GdtRewardVideoAd(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    var rewardVideoAd: RewardVideoAD? = null
    private var activity: Activity? = null
    var loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? =
        mLoadCallBack
    var logTag = "loadRewardVideo___GDT"

    var priceLow: Boolean? = false

    fun load(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        // The cast throws ClassCastException when context is not an Activity.
        activity = context as Activity
        val gdtId = loadAd.codeId

        rewardVideoAd =
            RewardVideoAD(activity, gdtId, RewardVideoAdListener(this, loadAd), getLoadAd()?.videoMuted == 1)
        // The verification options with the user id and encrypted custom data are attached after
        // loadAD() has started the request.
        rewardVideoAd!!.loadAD()

        val options = ServerSideVerificationOptions.Builder()
            .setUserId(loadAd.userId).setCustomData(encryptRewardCallback(context)).build()
        rewardVideoAd?.setServerSideVerificationOptions(options)
    }

    override fun sendWinNotice(data: BinddingData?, adLoader: BinddingData?) {
        val biddingResults: MutableMap<String, Any> = HashMap()
        // expectCostPrice takes the price from the first argument and highestLossPrice from the
        // second.
        biddingResults["expectCostPrice"] = resolvePrice(data)
        biddingResults["highestLossPrice"] = resolvePrice(adLoader)
        rewardVideoAd?.sendWinNotification(biddingResults)
    }

    /**
     * destroy() only drops the reference, so isReady() returns false afterwards.
     */
    override fun destroy() {
        rewardVideoAd = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${rewardVideoAd?.isValid}", getLoadAd())
        // Returns true only when an ad is held and reports isValid, so after destroy() it is
        // false.
        return rewardVideoAd != null && rewardVideoAd!!.isValid
                && rewardVideoAd != null
    }

    override fun show() {
        rewardVideoAd?.showAD(getActivity())
    }

    override fun sendLossNotice(data: BinddingData?) {
        val biddingResults: MutableMap<String, Any> = HashMap()
        biddingResults["winPrice"] = resolvePrice(data)
        // lossReason is 1 only when priceLow has been set to true; otherwise it is 2, which is
        // also the case while priceLow keeps its starting value of false.
        if (priceLow == true) {
            biddingResults["lossReason"] = 1
        } else {
            biddingResults["lossReason"] = 2
        }
        // A GDT competitor gives adnId 2 when its bindingType is 1 and 1 otherwise; any other
        // source gives 4.
        if (data?.mAdLoad?.adSource?.code == SdkEnum.TYPE_GDT.code) {
            if (data?.mAdLoad?.bindingType == 1) {
                biddingResults["adnId"] = 2
            } else {
                biddingResults["adnId"] = 1
            }
        } else {
            biddingResults["adnId"] = 4
        }
        rewardVideoAd?.sendLossNotification(biddingResults)
        AdUtils.logWarnWithLoadAd(
            "${logTag}___onBiddingFail: " + Gson().toJson(
                biddingResults
            ),
            getLoadAd()
        )
    }
}
