package com.teltalor.sdk.loadAd.drawAd

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.loadAd.AdLoadUtils
import com.teltalor.sdk.loadAd.feedAd.AdDrawListener
import com.teltalor.sdk.loadAd.model.AdConfig
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.NativeAdView
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdUtils
import unnamed.BaseAdController
import unnamed.DrawAdLoadFailTask
import unnamed.DrawPositionLambda

/**
 * Draw 信息流（竖屏全屏视频流）：加载一个流量位（codeId）的若干条广告，mListener.onLoadSuccess 交回各条的视图
 */
class DrawAd(private val activity: Activity, private val codeId: String, listener: AdDrawListener?) {
    /** True while a load is in progress. */
    val isPositionFactory = AtomicBoolean(false)
    var mPositionData: PositionData? = null
    var mAdPostion: BaseAdController? = null
    var mConfig: AdConfig? = null
    var mListener: AdDrawListener? = listener
    val mainHandler = Handler(Looper.getMainLooper())
    private val adLoadUtils = AdLoadUtils(PostionEnum.TYPE_DRAW.code)

    fun loadAd(
        loadCount: Int = 1,
        viewWidth: Int = AdUtils.getScreenWidthPx(activity),
        viewHeight: Int = activity.resources.displayMetrics.heightPixels,
        userId: String = "",
        extraData: String = ""
    ) {
        if (isPositionFactory.getAndSet(true)) return
        mConfig = AdConfig(codeId, userId, extraData, loadCount, viewWidth, viewHeight, null, null)
        val loadFail = DrawAdLoadFailTask(this)
        adLoadUtils.loadAd(
            activity, codeId, userId, extraData, loadCount, viewWidth, viewHeight,
            { adError ->
                loadFail(adError ?: AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.code.toString(), ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.content))
            },
            DrawPositionLambda(this)
        )
    }

    /** The price of an item as the auction ranked its ad: (ecpm * 10000) / pr. */
    fun getEcpm(ecpm: Int): Int = ecpm * 10000 / (mAdPostion?.loadAd?.pr ?: 10000)

    /** Has the loaded ad report its events here. */
    fun setDrawListion(adPostion: BaseAdController) {
        adPostion.setDrawListener(object : AdDrawListener {
            override fun onLoadSuccess(list: List<NativeAdView>) {
                mListener?.onLoadSuccess(list)
            }

            override fun onLoadFail(adError: AdError) {
                mListener?.onLoadFail(adError)
            }

            override fun onShow() {
                mListener?.onShow()
            }

            override fun onClick() {
                mListener?.onClick()
            }

            override fun onShowFail(msg: String) {
                mListener?.onShowFail(msg)
            }

            override fun onVideoStart() {
                mListener?.onVideoStart()
            }

            override fun onVideoPause() {
                mListener?.onVideoPause()
            }

            override fun onVideoResume() {
                mListener?.onVideoResume()
            }

            override fun onVideoCompleted() {
                mListener?.onVideoCompleted()
            }
        })
    }

    fun destroy() {
        mAdPostion?.destroy()
        adLoadUtils.destroy()
    }
}
