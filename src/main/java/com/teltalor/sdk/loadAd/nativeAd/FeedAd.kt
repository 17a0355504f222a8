package com.teltalor.sdk.loadAd.nativeAd

import android.app.Activity
import android.view.View
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.loadAd.AdLoadUtils
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.model.AdConfig
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.NativeAdView
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdUtils
import unnamed.BaseAdController
import unnamed.FeedAdLoadCallback
import unnamed.onFeedLoadError

/**
 * 信息流：加载一个流量位（codeId）的若干条广告，mListener.onLoadSuccess 交回各条的视图（NativeAdView）由应用放入列表
 */
class FeedAd(private val activity: Activity, private val codeId: String, listener: AdFeedListener?) {
    /** True while a load is in progress. */
    val isPositionFactory = AtomicBoolean(false)
    var mPositionData: PositionData? = null
    var mAdPostion: BaseAdController? = null
    /** Every ad loaded so far, destroyed together. */
    val mDrawAdPostion: MutableList<BaseAdController> = mutableListOf()
    var mConfig: AdConfig? = null
    var mListener: AdFeedListener? = listener
    private val adLoadUtils = AdLoadUtils(PostionEnum.TYPE_FEED.code)

    fun loadAd(loadCount: Int = 1, viewWidth: Int = AdUtils.getScreenWidthPx(activity), viewHeight: Int = 0, userId: String = "", extraData: String = "") {
        if (isPositionFactory.getAndSet(true)) return
        mConfig = AdConfig(codeId, userId, extraData, loadCount, viewWidth, viewHeight, null, null)
        val loadFail = onFeedLoadError(this)
        adLoadUtils.loadAd(
            activity, codeId, userId, extraData, loadCount, viewWidth, viewHeight,
            { adError ->
                loadFail(adError ?: AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.code.toString(), ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.content))
            },
            FeedAdLoadCallback(this)
        )
    }

    /** The price of an item as the auction ranked its ad: (ecpm * 10000) / pr. */
    fun getEcpm(ecpm: Int): Int = ecpm * 10000 / (mAdPostion?.loadAd?.pr ?: 10000)

    /** Has the loaded ad report its events here. */
    fun setFeedListener(adPostion: BaseAdController) {
        adPostion.setFeedListener(object : AdFeedListener {
            override fun onLoadSuccess(list: List<NativeAdView>) {
                mListener?.onLoadSuccess(list)
            }

            override fun onLoadFail(adError: AdError) {
                mListener?.onLoadFail(adError)
            }

            override fun onADShow(view: View?) {
                mListener?.onADShow(view)
            }

            override fun onClick(view: View?) {
                mListener?.onClick(view)
            }

            override fun onAdClose(view: View?) {
                mListener?.onAdClose(view)
            }

            override fun onShowFail(view: View?, msg: String) {
                mListener?.onShowFail(view, msg)
            }
        })
    }

    fun destroy() {
        mDrawAdPostion.forEach { it.destroy() }
        mDrawAdPostion.clear()
        adLoadUtils.destroy()
    }
}
