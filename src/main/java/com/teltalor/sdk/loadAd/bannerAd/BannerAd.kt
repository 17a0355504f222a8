package com.teltalor.sdk.loadAd.bannerAd

import android.app.Activity
import android.view.ViewGroup
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.loadAd.AdLoadUtils
import com.teltalor.sdk.loadAd.model.AdError
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdUtils
import unnamed.BannerLoadFailCallback
import unnamed.BannerPositionCallback
import unnamed.BaseAdController

/**
 * 横幅：加载一个流量位（codeId）的广告（宽高为横幅的尺寸）并展示到容器；事件经 mListener 回到应用
 */
class BannerAd(private val activity: Activity, private val codeId: String, listener: AdBannerListener?) {
    /** True while a load is in progress. */
    val isPositionFactory = AtomicBoolean(false)
    var mPositionData: PositionData? = null
    var mAdPostion: BaseAdController? = null
    var mListener: AdBannerListener? = listener
    private val adLoadUtils = AdLoadUtils(PostionEnum.TYPE_BANNER.code)

    fun loadAd(viewWidth: Int = AdUtils.getScreenWidthPx(activity), viewHeight: Int = 0, userId: String = "", extraData: String = "") {
        if (isPositionFactory.getAndSet(true)) return
        val loadFail = BannerLoadFailCallback(this)
        adLoadUtils.loadAd(
            activity, codeId, userId, extraData, 1, viewWidth, viewHeight,
            { adError ->
                loadFail(adError ?: AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.code.toString(), ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.content))
            },
            BannerPositionCallback(this)
        )
    }

    fun isReady(): Boolean = mAdPostion?.isReady() == true

    /** Shows the banner in container; its events come to mListener. */
    fun showAd(container: ViewGroup) {
        val ad = mAdPostion
        if (ad == null || !ad.isReady()) {
            mListener?.onShowFail(ErrorCodeEnum.TYPE_Pision_ShowError.content)
            return
        }
        ad.setBannerListener(object : AdBannerListener {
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
        ad.setActivity(activity)
        ad.store(container)
        ad.show()
    }

    fun destroy() {
        mAdPostion?.destroy()
        adLoadUtils.destroy()
    }
}
