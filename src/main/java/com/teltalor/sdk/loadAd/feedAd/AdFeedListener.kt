package com.teltalor.sdk.loadAd.feedAd

import android.view.View

interface AdFeedListener {
    fun onADShow(view: View?)
    fun onClick(view: View?)
    fun onAdClose(view: View?)
    fun onShowFail(view: View?, msg: String)
}
