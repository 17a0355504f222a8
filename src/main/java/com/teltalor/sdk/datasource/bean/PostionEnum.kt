package com.teltalor.sdk.datasource.bean

/**
 * 流量位类型（AddRequestAdBody.adType）
 */
enum class PostionEnum(var code: Int, var content: String) {
    TYPE_SPLASH(1, "开屏"),
    TYPE_INTERSTITIAL(2, "插屏"),
    TYPE_REWARD_VIDEO(3, "激励视频"),
    TYPE_BANNER(4, "横幅"),
    TYPE_FEED(5, "信息流"),
    TYPE_DRAW(6, "draw信息流");

    companion object {
        @JvmStatic
        fun get(code: Int): PostionEnum? = values().firstOrNull { it.code == code }
    }
}

/**
 * 请求行为类型（AddRequestAdBody.requestBehaviorType）
 */
enum class SDKRequestBehaviorTypeEnum(var code: Int, var content: String) {
    TYPE_REQUEST(1, "请求"),
    TYPE_FILL(2, "填充"),
    TYPE_FAIL(3, "失败"),
    TYPE_CACHE_FILL(8, "缓存填充");

    companion object {
        @JvmStatic
        fun get(code: Int): SDKRequestBehaviorTypeEnum? = values().firstOrNull { it.code == code }
    }
}
