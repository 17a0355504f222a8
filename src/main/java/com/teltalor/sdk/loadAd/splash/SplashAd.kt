package com.teltalor.sdk.loadAd.splash

import android.app.Activity
import android.view.ViewGroup
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.loadAd.AdLoadUtils
import com.teltalor.sdk.loadAd.model.AdError
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdUtils
import unnamed.BaseAdController
import unnamed.SplashLoadSuccessHandler

/**
 * 开屏：加载一个流量位（codeId）的广告并展示到容器；事件经 mListener 回到应用
 */
class SplashAd(private val activity: Activity, private val codeId: String, listener: AdSplashListener?) {
    /** True while a load is in progress. */
    val isPositionFactory = AtomicBoolean(false)
    var mPositionData: PositionData? = null
    var mAdPostion: BaseAdController? = null
    var mListener: AdSplashListener? = listener
    private val adLoadUtils = AdLoadUtils(PostionEnum.TYPE_SPLASH.code)

    fun loadAd(userId: String = "", extraData: String = "") {
        if (isPositionFactory.getAndSet(true)) return
        adLoadUtils.loadAd(
            activity, codeId, userId, extraData, 1,
            AdUtils.getScreenWidthPx(activity), activity.resources.displayMetrics.heightPixels,
            { adError ->
                isPositionFactory.set(false)
                mListener?.onLoadFail(
                    adError ?: AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.code.toString(), ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.content)
                )
            },
            SplashLoadSuccessHandler(this)
        )
    }

    fun isReady(): Boolean = mAdPostion?.isReady() == true

    fun showAd(container: ViewGroup) {
        val ad = mAdPostion
        if (ad == null || !ad.isReady()) {
            mListener?.onShowFail(ErrorCodeEnum.TYPE_Pision_ShowError.content)
            return
        }
        ad.setActivity(activity)
        ad.store(container)
        ad.show()
    }

    /** Has the loaded ad report its events here. */
    fun setSplashListion(adPostion: BaseAdController) {
        adPostion.setSplashListener(object : AdSplashListener {
            override fun onLoadSuccess() {
                mListener?.onLoadSuccess()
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

            override fun onAdClose() {
                mListener?.onAdClose()
            }

            override fun onShowFail(msg: String) {
                mListener?.onShowFail(msg)
            }
        })
    }

    fun destroy() {
        mAdPostion?.destroy()
        adLoadUtils.destroy()
    }
}
