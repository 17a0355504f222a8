package com.teltalor.sdk.loadAd.interstitial

import com.teltalor.sdk.loadAd.model.AdError

interface AdInterstitialListener {
    fun onLoadSuccess()
    fun onLoadFail(adError: AdError)
    fun onShow()
    fun onClick()
    fun onAdClose()
    fun onShowFail(msg: String)
}
