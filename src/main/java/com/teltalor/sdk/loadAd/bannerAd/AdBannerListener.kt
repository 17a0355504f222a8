package com.teltalor.sdk.loadAd.bannerAd

interface AdBannerListener {
    fun onShow()
    fun onClick()
    fun onAdClose()
    fun onShowFail(msg: String)
}
