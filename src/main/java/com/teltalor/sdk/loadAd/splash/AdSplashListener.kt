package com.teltalor.sdk.loadAd.splash

interface AdSplashListener {
    fun onShow()
    fun onClick()
    fun onAdClose()
    fun onShowFail(msg: String)
}
