package com.teltalor.sdk.datasource.bean

/**
 * 初始化配置：缓存分钟数与各厂商的应用 id/key（key 为 SdkEnum.code）
 */
class AppInItData(
    var cacheExpire: Int? = null,
    var thirdAppData: LinkedHashMap<String, ThirdAppData>? = null
) {
    class ThirdAppData(var thirdAppId: String? = null, var thirdAppKey: String? = null)
}
