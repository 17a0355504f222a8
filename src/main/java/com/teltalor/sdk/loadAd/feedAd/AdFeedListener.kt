package com.teltalor.sdk.loadAd.feedAd

import android.view.View

import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.NativeAdView

interface AdFeedListener {
    fun onLoadSuccess(list: List<NativeAdView>)
    fun onLoadFail(adError: AdError)
    fun onADShow(view: View?)
    fun onClick(view: View?)
    fun onAdClose(view: View?)
    fun onShowFail(view: View?, msg: String)
}
