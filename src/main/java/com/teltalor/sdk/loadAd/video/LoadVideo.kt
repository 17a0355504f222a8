package com.teltalor.sdk.loadAd.video

import android.app.Activity
import com.teltalor.sdk.initsdk.init.TosinSDK
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdLoadViewModel
import unnamed.AdPreferences
import unnamed.BaseAdController
import unnamed.ContentVideoListener
import unnamed.FloorPositionHandler
import unnamed.KsContentPageAdapter

/**
 * 内容页（快手短视频内容页）：取流量位（codeId）的配置，以其兜底广告源加载内容页；内容页的 Fragment 与视频事件经 mListener 回到应用
 */
class LoadVideo(val mContext: Activity, private val codeId: String, listener: ContentVideoListener?) {
    /** True while a load is in progress. */
    val isPositionFactory = AtomicBoolean(false)
    var mListener: ContentVideoListener? = listener
    var mKsVideoContentPage: KsContentPageAdapter? = null

    /** The content page that reports to mListener. */
    var videoListion: BaseAdController? = null
        set(value) {
            field = value
            value?.setVideoListener(mListener)
        }

    fun loadVideo() {
        if (isPositionFactory.getAndSet(true)) return
        val cached = AdPreferences.getInstance(mContext).getString("posin_data_$codeId")
        val loadCache = !cached.isNullOrEmpty() && !TosinSDK.instance.isNotGoHttp(codeId)
        AdLoadViewModel.loadPosition(loadCache, mContext, codeId, FloorPositionHandler(this)) {
            isPositionFactory.set(false)
            mListener?.getContentPageError(it)
        }
    }
}
