package com.teltalor.sdk.loadAd.interstitial

interface AdInterstitialListener {
    fun onShow()
    fun onClick()
    fun onAdClose()
    fun onShowFail(msg: String)
}
