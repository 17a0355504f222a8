package com.teltalor.sdk.loadAd.feedAd

import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.NativeAdView

interface AdDrawListener {
    fun onLoadSuccess(list: List<NativeAdView>)
    fun onLoadFail(adError: AdError)
    fun onShow()
    fun onClick()
    fun onShowFail(msg: String)
    fun onVideoStart()
    fun onVideoPause()
    fun onVideoResume()
    fun onVideoCompleted()
}
