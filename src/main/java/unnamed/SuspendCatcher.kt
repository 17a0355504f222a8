package unnamed

/**
 * 执行挂起块，出现异常时返回错误结果
 */
suspend fun catchSuspend(block: suspend () -> ApiResult): ApiResult {
    // Catches Exception only; Errors still propagate, while CancellationException also becomes
    // ApiError.
    return try {
        block()
    } catch (e: Exception) {
        ApiError(e)
    }
}
