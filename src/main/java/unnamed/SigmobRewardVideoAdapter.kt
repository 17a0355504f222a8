/*
 * Loads, shows and reports bidding outcomes for a reward video ad through WindRewardVideoAd, as a
 * BaseAdController. load builds the request and attaches SigmobRewardVideoCallback before loading
 * starts. isReady and show then act on the stored rewardVideoAd. sendWinNotice and sendLossNotice
 * report the auction result, and destroy releases the ad.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.sigmob.windad.WindAdBiddingLossReason
import com.sigmob.windad.rewardVideo.WindRewardAdRequest
import com.sigmob.windad.rewardVideo.WindRewardVideoAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import java.util.HashMap
import kotlin.Unit

class SigmobRewardVideoAdapter(mLoadCallBack: (result: Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    var loadCallback: ((result: Pair<Boolean, BaseAdController>) -> Unit)? = null
    private var hostActivity: Activity? = null

    init {
        loadCallback = mLoadCallBack
    }

    var rewardVideoAd: WindRewardVideoAd? = null
    val tag = "loadRewardVideo___Sigmob"
    fun load(context: Context, loadAd: LoadAd) {
        // context must be an Activity; any other Context makes this cast throw ClassCastException.
        hostActivity = context as Activity
        this.loadAd = loadAd
        val option = HashMap<String, Any>()
        option["extraData"] = encryptRewardCallback(context)
        // A null userId is sent as an empty string.
        val request = WindRewardAdRequest(loadAd.codeId, loadAd.userId ?: "", option)
        rewardVideoAd = WindRewardVideoAd(request)
        // 广告加载监听
        rewardVideoAd?.setWindRewardVideoAdListener(
            SigmobRewardVideoCallback(
                this,
                loadAd
            )
        )
        // Loading starts only after the listener is set, so load results go to
        // SigmobRewardVideoCallback.
        rewardVideoAd?.loadAd()
    }


    override fun sendLossNotice(data: BinddingData) {
        val option = HashMap<String, Any>()
        option.put("AUCTION_PRICE", resolvePrice(data))
        option.put("CURRENCY", "CNY")
        option.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.code)
        // ADN_ID is picked from the ad source of the loader in data. For example, a TYPE_KS source
        // gives "4", and a null or unlisted source falls to the else branch.
        when (data.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> {
                option.put("ADN_ID", "2")
            }

            SdkEnum.TYPE_GDT.code -> option.put("ADN_ID", "3")
            SdkEnum.TYPE_KS.code -> option.put("ADN_ID", "4")
            SdkEnum.TYPE_BD.code -> option.put("ADN_ID", "5")
            SdkEnum.TYPE_SigMob.code -> option.put("ADN_ID", "1")
            else -> option.put("ADN_ID", "10001")
        }
        rewardVideoAd?.sendLossNotificationWithInfo(option)
    }

    override fun sendWinNotice(data: BinddingData, data2: BinddingData) {
        val option = HashMap<String, Any>()
        // AUCTION_PRICE comes from data and HIGHEST_LOSS_PRICE from data2, both through
        // resolvePrice.
        option.put("AUCTION_PRICE", resolvePrice(data))
        option.put("HIGHEST_LOSS_PRICE", resolvePrice(data2))
        option.put("CURRENCY", "CNY")
        rewardVideoAd?.sendWinNotificationWithInfo(option)
    }

    override fun destroy() {
        rewardVideoAd?.destroy()
        // Clearing the reference makes isReady return false after destroy.
        rewardVideoAd = null
    }

    override fun isReady(): Boolean {
        logWarnWithLoadAd("${tag}___isReady=${rewardVideoAd?.isReady}", loadAd)
        return rewardVideoAd != null && rewardVideoAd!!.isReady && rewardVideoAd != null
    }

    override fun show() {
        rewardVideoAd?.show(null)
    }
}
