package com.teltalor.sdk.datasource.bean

class InItBody(var appId: Long)

class InitDeviceBody(var imei: String?, var appId: String?, var appVersion: String?, var sdkVersion: String?)

class PositionBody(var positionId: String?, var deviceId: String?)

/**
 * 激励回调上报；sign = SHA-256(adSpaceId+code+codeId+userId+trackId+deviceId+rewardSecret)
 */
class RewardCallbackBody(
    var deviceId: String?,
    var adSpaceId: String?,
    var code: String?,
    var codeId: String?,
    var userId: String?,
    var trackId: String?,
    var extraData: String?,
    var sign: String?
)
