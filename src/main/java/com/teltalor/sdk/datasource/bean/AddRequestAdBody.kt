/*
 * Mutable request body describing one ad request and its outcome: app, device and user
 * identifiers, ad slot and source, versions, timing, error details, request counters and the list
 * of per-source request steps.
 */
package com.teltalor.sdk.datasource.bean

import com.teltalor.sdk.loadAd.model.RequestProcessData

/**
 * Every property is a nullable var with a default, so the body can be built with no arguments and
 * filled field by field: strings start empty, counts and types start at 0, requestBehaviorType
 * starts at 1, isAdx at false and requestProcess at null.
 */
class AddRequestAdBody(
    var imei: String? = "",

    /**
     * 用户ID
     */
    var thirdUserId: String? = "",

    /**
     * 竞价类型
     */
    var biddingType: Int? = 0,

    /**
     * app标识
     */
    var appId: String? = "",

    /**
     * 轨迹ID
     */
    var trackId: String? = "",

    /**
     * 流量位Id
     */
    var adSpaceId: String? = "",

    /**
     * 应用版本
     */
    var appVersion: String? = "",

    /**
     * sdk版本
     */
    var sdkVersion: String? = "",

    /**
     * 流量位类型
     */
    var adType: Int? = 0,

    /**
     * 平台
     */
    var adPlatformId: String? = "",

    /**
     * 广告源厂商
     */
    var adSource: String? = "",

    /**
     * 广告源厂商 名字
     */
    var adSourceName: String? = "",

    /**
     * 请求时间
     */
    var requestTime: String? = "",

    /**
     * 请求行为类型
     */
    var requestBehaviorType: Int? = 1,

    /**
     * 请求耗时
     */
    var requestTimeConsuming: String? = "",

    /**
     * 错误码
     */
    var errorCode: String? = "",

    /**
     * 广告子账号ID
     */
    var adPlatformAccountId: String? = "",

    /**
     * 上游流量位ID
     */
    var upStreamSpaceId: String? = "",

    /**
     * 广告源单价
     */
    var cpm: String? = "",

    /**
     * 广告源请求次数
     */
    var adSourceRequestNum: Int? = 0,

    /**
     * 广告源请求成功次数
     */
    var adSourceRequestSuccessNum: Int? = 0,

    /**
     * 广告请求过程(包含单广告源和多广告源)
     */
    var requestProcess: List<RequestProcessData>? = null,

    /**
     * 是否adx广告
     */
    var isAdx: Boolean? = false,

    /**
     * 上游广告位ID
     */
    var thirdAdSpaceId: String? = "",

    /**
     * 错误号
     */
    var errNo: Int? = 0
)
