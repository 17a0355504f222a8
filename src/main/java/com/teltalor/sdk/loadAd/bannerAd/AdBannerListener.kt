package com.teltalor.sdk.loadAd.bannerAd

import com.teltalor.sdk.loadAd.model.AdError

interface AdBannerListener {
    fun onLoadSuccess()
    fun onLoadFail(adError: AdError)
    fun onShow()
    fun onClick()
    fun onAdClose()
    fun onShowFail(msg: String)
}
