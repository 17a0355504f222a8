package com.teltalor.sdk.loadAd.model

import android.view.View
import unnamed.BaseAdController

class AdError(var errorCode: String?, var errorMsg: String?)

/**
 * 一个广告源的加载结果
 */
class AdInfoData(
    var adError: AdError?,
    var isLoadSuccess: Boolean?,
    var ad: BaseAdController?,
    var isCache: Boolean? = false
)

/**
 * 竞价通知里一方的出价：其 LoadAd 与 ecpm
 */
class BinddingData(var mAdLoad: LoadAd?, var ecpm: Int?)

/**
 * 一次广告源请求的过程数据（上报用）
 */
class RequestProcessData(
    var loadSuccess: Boolean? = null,
    var adPlatform: String? = null,
    var adUnitId: String? = null,
    var adAppId: String? = null,
    var advertiseUnit: String? = null,
    var adspaceId: String? = null,
    var loadDuration: String? = null,
    var ecpm: Int? = null,
    var layerNo: Int? = null,
    var errCodeMsg: String? = null,
    var milestone: Boolean? = null
)

/**
 * 应用侧的加载参数
 */
class AdConfig(
    var codeId: String?,
    var userId: String?,
    var extraData: String?,
    var loadCount: Int?,
    var viewWidth: Int?,
    var viewHeight: Int?,
    var rewardSecret: String?,
    var rewardCallback: Int?
)

class NativeAdView(var view: View? = null, var ecpm: Int? = null)

class InitAdInfoData(
    var thirdAppId: String?,
    var thirdAppKey: String?,
    var sdkSource: com.teltalor.sdk.datasource.bean.SdkEnum? = null,
    var isInitSuccess: Boolean? = null,
    var adError: AdError? = null
)
