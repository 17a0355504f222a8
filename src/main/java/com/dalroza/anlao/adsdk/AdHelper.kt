package com.dalroza.anlao.adsdk

import android.app.Activity
import com.teltalor.sdk.initsdk.init.InitListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.rewardvideo.AdRewardVideoListener
import com.teltalor.sdk.loadAd.rewardvideo.RewardVideoAd
import unnamed.AdUtils

/** The game's rewarded videos, served by the Tosin mediation SDK. */
object AdHelper {
    /** The game's app id at Tosin, and its reward-video position. */
    const val TOSIN_APP_ID = 20260001L
    const val REWARD_POSITION_ID = "anlao_reward"

    val initListener = object : InitListener {
        override fun onInitSuccess() = AdUtils.logDebug("AdHelper___Tosin init success")

        override fun onInitFail(message: String) = AdUtils.logDebug("AdHelper___Tosin init fail: $message")
    }

    /**
     * Loads and shows a rewarded video: [onAdLoading] when loading starts, [onReward] once when the
     * reward is verified, [onAdClosed] when the ad closes or fails, so that the loading flag clears.
     */
    fun showRewardAd(activity: Activity?, onReward: () -> Unit, onAdLoading: () -> Unit, onAdClosed: () -> Unit) {
        onAdLoading()
        if (activity == null) {
            onAdClosed()
            return
        }
        var rewarded = false
        var closed = false
        lateinit var ad: RewardVideoAd
        val close = {
            if (!closed) {
                closed = true
                ad.destroy()
                onAdClosed()
            }
        }
        ad = RewardVideoAd(activity, REWARD_POSITION_ID, object : AdRewardVideoListener {
            override fun onLoadSuccess() = ad.showAd(activity)

            override fun onLoadFail(adError: AdError) = close()

            override fun onShow() {}

            override fun onClick() {}

            override fun onAdClose() = close()

            override fun onShowFail(msg: String) = close()

            override fun onRewardVerify() {
                if (!rewarded) {
                    rewarded = true
                    onReward()
                }
            }

            override fun onVideoComplete() {}
        })
        ad.loadAd()
    }
}
