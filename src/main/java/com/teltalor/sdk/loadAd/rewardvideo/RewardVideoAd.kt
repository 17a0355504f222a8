package com.teltalor.sdk.loadAd.rewardvideo

import android.app.Activity
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.loadAd.AdLoadUtils
import com.teltalor.sdk.loadAd.model.AdError
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AdUtils
import unnamed.BaseAdController
import unnamed.RewardPositionCallback
import unnamed.rewardCallbackLambda

/**
 * 激励视频：加载一个流量位（codeId）的广告并展示；事件经 mListener 回到应用
 */
class RewardVideoAd(private val activity: Activity, private val codeId: String, listener: AdRewardVideoListener?) {
    /** True while a load is in progress. */
    val isPositionFactory = AtomicBoolean(false)
    var mPositionData: PositionData? = null
    var mAdPostion: BaseAdController? = null
    var mListener: AdRewardVideoListener? = listener
    private val adLoadUtils = AdLoadUtils(PostionEnum.TYPE_REWARD_VIDEO.code)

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
            RewardPositionCallback(this)
        )
    }

    fun isReady(): Boolean = mAdPostion?.isReady() == true

    fun showAd(activity: Activity) {
        val ad = mAdPostion
        if (ad == null || !ad.isReady()) {
            mListener?.onShowFail(ErrorCodeEnum.TYPE_Pision_ShowError.content)
            return
        }
        ad.setActivity(activity)
        ad.show()
    }

    /**
     * Has the loaded ad report its events here; a verified reward of a position with the reward
     * callback on is reported to the backend as well.
     */
    fun setRewardVideoListener(adPostion: BaseAdController) {
        adPostion.setRewardVideoListener(object : AdRewardVideoListener {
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

            override fun onRewardVerify() {
                if (mPositionData?.rewardCallback == 1) {
                    val body = adPostion.rewardCallbackBody(activity)
                    CoroutineScope(Dispatchers.IO).launch {
                        runCatching { coroutineScope { rewardCallbackLambda(body) } }
                            .onFailure { AdUtils.logDebug("rewardCallback___error=${it.message}") }
                    }
                }
                mListener?.onRewardVerify()
            }

            override fun onVideoComplete() {
                mListener?.onVideoComplete()
            }
        })
    }

    fun destroy() {
        mAdPostion?.destroy()
        adLoadUtils.destroy()
    }
}
