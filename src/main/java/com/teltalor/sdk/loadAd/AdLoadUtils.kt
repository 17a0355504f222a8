package com.teltalor.sdk.loadAd

import android.content.Context
import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.loadAd.model.AdError
import unnamed.AdLoadViewModel
import unnamed.AdPreferences
import unnamed.AdWaterfallLoader
import unnamed.BaseAdController
import unnamed.ErrorMessageMapper
import unnamed.PositionLoadAction

/**
 * One position's load for a format facade: its config (cached while fresh, else from the
 * backend), the waterfall, and the reports of each step.
 */
class AdLoadUtils(val loadType: Int) {
    var mCodeId: String = ""
    var mThirdUserId: String? = ""
    var mPositionData: PositionData? = null
    var trackId: String = ""
    internal var positionFactoryUtils: AdWaterfallLoader? = null
    private var mContext: Context? = null

    fun loadAd(
        context: Context,
        codeId: String,
        userId: String,
        extraData: String,
        loadCount: Int?,
        viewWidth: Int?,
        viewHeight: Int?,
        callBackErrorMsg: (AdError?) -> Unit,
        callBackAd: (PositionData, BaseAdController) -> Unit
    ) {
        mContext = context
        mCodeId = codeId
        mThirdUserId = userId
        upAction(type = 1, thirdUserId = userId)
        val cached = AdPreferences.getInstance(context).getString("posin_data_$codeId")
        val loadCache = !cached.isNullOrEmpty() && !TosinSDK.instance.isNotGoHttp(codeId)
        AdLoadViewModel.loadPosition(
            loadCache, context, codeId,
            PositionLoadAction(this, codeId, context, userId, extraData, loadCount, viewWidth, viewHeight, callBackErrorMsg, callBackAd),
            ErrorMessageMapper(callBackErrorMsg)
        )
    }

    /**
     * Reports a step of the load: type 1 request, 2 fill, 8 fill from cache, 3 failure.
     */
    fun upAction(ad: BaseAdController? = null, type: Int, adError: AdError? = null, thirdUserId: String? = null) {
        val context = mContext ?: return
        val loadAd = ad?.loadAd
        val process = positionFactoryUtils?.getCallbackAds()?.toList()
        val body = AddRequestAdBody(
            thirdUserId = thirdUserId,
            biddingType = loadAd?.bindingType ?: 0,
            trackId = trackId,
            adSpaceId = mCodeId,
            adType = loadType,
            adSource = loadAd?.adSource?.code ?: "",
            adSourceName = loadAd?.adSource?.content ?: "",
            requestBehaviorType = type,
            errorCode = adError?.errorCode ?: "",
            adPlatformAccountId = loadAd?.thirdAccountId ?: "",
            upStreamSpaceId = loadAd?.codeId ?: "",
            cpm = ad?.ecpm?.toString() ?: "",
            adSourceRequestNum = process?.size ?: 0,
            adSourceRequestSuccessNum = process?.count { it.loadSuccess == true } ?: 0,
            requestProcess = process,
            isAdx = loadAd?.isAdx ?: false
        )
        AdLoadViewModel.prepareRequest(context, body)
    }

    fun destroy() {
        positionFactoryUtils?.destroy()
    }
}
