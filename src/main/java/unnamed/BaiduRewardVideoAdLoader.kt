/*
 * Loads a Baidu reward video ad through the SDK's RewardVideoAd and reports bidding results back
 * to it. startLoad has to run first: it stores the LoadAd, builds the ad with a
 * RewardVideoAdListenerImpl that holds this loader and the LoadAd, sets the user id and extra
 * info, and starts the load. The constructor's callback sits in loadCallback, where that listener
 * can reach it through the loader. sendWinNotice, sendLossNotice, isReady and show all act on the
 * same rewardVideoAd, and destroy drops it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * 百度 激励视频
 */

class BaiduRewardVideoAdLoader :
    BaseAdController {
    constructor(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : super() {
        loadCallback = mLoadCallBack
    }

    /**
     * This is created in startLoad. destroy() sets it back to null, which makes isReady false and
     * turns both bidding reports into no-ops.
     */
    var rewardVideoAd: RewardVideoAd? = null
    var loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = null
    var activity3: Activity? = null
    var logPrefix: String = "loadRewardVideo___Bd"

    override fun destroy() {
        rewardVideoAd = null
    }

    override fun sendLossNotice(binddingData: BinddingData) {
        val map: LinkedHashMap<String, Any> = LinkedHashMap()
        // A price of zero or less is reported as 1. For example, resolvePrice 0 sends 1 and 250
        // sends 250. resolvePrice is called a second time for the positive case.
        map["ecpm"] = if (resolvePrice(binddingData) <= 0) {
            1
        } else {
            resolvePrice(binddingData)
        }
        // This is a plain let, not ?.let, so a null source code still runs the block. It matches
        // no branch and gets adn 10. CSJ and GroMore both map to 1.
        binddingData.mAdLoad?.adSource?.code.let {
            if (it == SdkEnum.TYPE_CSJ.code || it == SdkEnum.TYPE_CSJ_GroMore.code) {
                map["adn"] = 1
            } else if (it == SdkEnum.TYPE_GDT.code) {
                map["adn"] = 2
            } else if (it == SdkEnum.TYPE_KS.code) {
                map["adn"] = 3
            } else if (it == SdkEnum.TYPE_SigMob.code) {
                map["adn"] = 4
            } else if (it == SdkEnum.TYPE_TopOnSDK.code) {
                map["adn"] = 5
            } else if (it == SdkEnum.TYPE_BD.code) {
                map["adn"] = 9
            } else {
                map["adn"] = 10
            }
        }
        // The loss report always carries these fixed values. ad_time is in whole seconds since the
        // epoch.
        map["ad_t"] = 7
        map["ad_time"] = System.currentTimeMillis() / 1000
        map["bid_t"] = 3
        map["reason"] = "203"
        map["is_s"] = 2
        map["is_c"] = 2
        rewardVideoAd?.biddingFail(map, BaiduBiddingListener(this))
    }

    fun startLoad(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        // The context must be an Activity, or this cast throws ClassCastException before any ad is
        // created.
        activity3 = context as Activity
        rewardVideoAd = RewardVideoAd(
            activity3,
            loadAd.codeId,
            RewardVideoAdListenerImpl(this, loadAd)
        )
        rewardVideoAd?.apply {
            setUserId(loadAd.userId)
        }
        // Extra info and user id are set before load() so that they go out with the request.
        rewardVideoAd?.setExtraInfo(encryptRewardCallback(context))
        rewardVideoAd?.load()
    }

    override fun sendWinNotice(newBinddingData: BinddingData, binddingData: BinddingData) {
        val map: LinkedHashMap<String, Any> = LinkedHashMap()
        // The same floor applies as in the loss report. A price of -5 is sent as 1.
        resolvePrice(binddingData).apply {
            map["ecpm"] = if (this > 0) {
                this
            } else {
                1
            }
        }
        binddingData.mAdLoad?.adSource?.code.let {
            if (it == SdkEnum.TYPE_CSJ.code || it == SdkEnum.TYPE_CSJ_GroMore.code) {
                map["adn"] = 1
            } else if (it == SdkEnum.TYPE_GDT.code) {
                map["adn"] = 2
            } else if (it == SdkEnum.TYPE_KS.code) {
                map["adn"] = 3
            } else if (it == SdkEnum.TYPE_SigMob.code) {
                map["adn"] = 4
            } else if (it == SdkEnum.TYPE_TopOnSDK.code) {
                map["adn"] = 5
            } else if (it == SdkEnum.TYPE_BD.code) {
                map["adn"] = 9
            } else {
                map["adn"] = 10
            }
        }
        // This is the win report. It uses the same ecpm and adn rules as sendLossNotice, but with ad_t 1
        // and no reason or is_ flags.
        map["ad_t"] = 1
        map["ad_time"] = System.currentTimeMillis() / 1000
        map["bid_t"] = 3
        rewardVideoAd?.biddingSuccess(map, BaiduBiddingListener(this))
    }

    override fun isReady(): Boolean {
        // This logs the SDK's raw flag, which may be null, before the check below.
        AdUtils.logWarnWithLoadAd(
            logPrefix + "___isReady=" + rewardVideoAd?.isReady,
            loadAd
        )
        // Returns true only when the ad exists and the SDK reports true. A null or false flag
        // gives false.
        return rewardVideoAd != null && rewardVideoAd?.isReady == true && rewardVideoAd != null
    }

    override fun show() {
        rewardVideoAd?.show()
    }
}
