package com.teltalor.sdk.loadAd.feedAd

interface AdDrawListener {
    fun onShow()
    fun onClick()
    fun onShowFail(msg: String)
    fun onVideoStart()
    fun onVideoPause()
    fun onVideoResume()
    fun onVideoCompleted()
}
