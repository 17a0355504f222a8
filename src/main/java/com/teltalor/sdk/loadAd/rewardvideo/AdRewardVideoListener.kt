package com.teltalor.sdk.loadAd.rewardvideo

import com.teltalor.sdk.loadAd.model.AdError

/**
 * 激励视频的加载与展示回调
 */
interface AdRewardVideoListener {
    fun onLoadSuccess()
    fun onLoadFail(adError: AdError)
    fun onShow()
    fun onClick()
    fun onAdClose()
    fun onShowFail(msg: String)
    fun onRewardVerify()
    fun onVideoComplete()
}
