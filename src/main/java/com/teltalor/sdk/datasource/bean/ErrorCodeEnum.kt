/*
 * Error types, each pairing a numeric code with a message. The companion's get operator looks a
 * type up by its code.
 */
package com.teltalor.sdk.datasource.bean

/**
 * 错误码类型
 */
enum class ErrorCodeEnum(var code: Int, var content: String) {
    TYPE_SDK_DoesNotExist(10001, "应用不存在"),
    TYPE_Pision_Empty(10002, "暂无广告源"),
    TYPE_ALLPision_LOAD_ERROR(30004, "广告无填充"),
    TYPE_INIT_Empty(10004, "初始化失败，暂无配置"),
    TYPE_ALLPision_LOAD_FAIL_ERROR(10005, "广告请求失败"),
    TYPE_LOAD_AD_TIMEOUT_ERROR(30005, "广告请求超时"),
    TYPE_INIT_SDK_ERROR(40000, "初始化失败"),
    TYPE_Pision_NotConfigured(20004, "广告源未配置，请联系管理员"),
    TYPE_Pision_ShowError(20005, "当前广告已过期,请重新加载"),
    TYPE_Pision_RenderFail(20006, "广告渲染失败"),
    TYPE_Pision_Bindding_Fail(20008, "竞价失败");

    companion object {
        /**
         * Called as ErrorCodeEnum[code]. For example, ErrorCodeEnum[20006] gives
         * TYPE_Pision_RenderFail. The codes 10005, 30005 and 40000, like any unlisted value, have
         * no branch and fall through to null.
         */
        operator fun get(type: Int): ErrorCodeEnum? {
            when (type) {
                10001 -> return TYPE_SDK_DoesNotExist
                10002 -> return TYPE_Pision_Empty
                10004 -> return TYPE_INIT_Empty
                20004 -> return TYPE_Pision_NotConfigured
                20005 -> return TYPE_Pision_ShowError
                20006 -> return TYPE_Pision_RenderFail
                20008 -> return TYPE_Pision_Bindding_Fail
                30004 -> return TYPE_ALLPision_LOAD_ERROR
            }
            return null
        }
    }
}
