package com.teltalor.sdk.loadAd.splash

import com.teltalor.sdk.loadAd.model.AdError

interface AdSplashListener {
    fun onLoadSuccess()
    fun onLoadFail(adError: AdError)
    fun onShow()
    fun onClick()
    fun onAdClose()
    fun onShowFail(msg: String)
}
