package com.teltalor.sdk.datasource.bean

/**
 * 流量位配置：竞价、保价、兜底三组广告源与各阶段超时（毫秒）
 */
class PositionData(
    var adSpaceId: String? = null,
    var totalTime: Long = 15000L,
    var biddingTime: Long = 5000L,
    var targetTime: Long = 5000L,
    var biddingType: Int? = 1,
    var parallelNum: Int? = 1,
    var rewardSecret: String? = null,
    var rewardCallback: Int? = 0,
    var biddingPositions: List<PositionsData>? = null,
    var targetPositions: List<PositionsData>? = null,
    var floorPositions: List<PositionsData>? = null
) {
    /**
     * 单个广告源；bindingType 1 竞价，3 保价，其他为兜底
     */
    class PositionsData(
        var adSource: String? = null,
        var thirdAppId: String? = null,
        var thirdAccountId: String? = null,
        var thirdPositionId: String? = null,
        var bindingType: Int = 1,
        var targetPrice: Int = 0,
        var pr: Int? = 10000,
        var isAdx: Boolean? = false,
        var videoMuted: Int? = 0,
        var enableShake: Boolean? = false
    )
}
