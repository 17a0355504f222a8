package com.teltalor.sdk.loadAd

import android.content.Context
import unnamed.BaseAdController
import unnamed.PositionCallback
import unnamed.ReflowLoadErrorCallback

/**
 * 回流加载：在后台为一个流量位预先加载一个广告，留在 mAdPosition 里待取；失败只记日志
 */
class ReflowAdLoadUtils(loadType: Int) {
    var mAdPosition: BaseAdController? = null
    private val adLoadUtils = AdLoadUtils(loadType)

    fun loadAd(context: Context, codeId: String, userId: String = "", extraData: String = "") {
        adLoadUtils.loadAd(context, codeId, userId, extraData, 1, null, null, ReflowLoadErrorCallback, PositionCallback(this))
    }

    fun destroy() {
        mAdPosition?.destroy()
        adLoadUtils.destroy()
    }
}
