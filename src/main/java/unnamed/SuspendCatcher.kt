package unnamed

/**
 * 执行挂起块，出现异常时返回错误结果
 */
suspend fun catchSuspend(block: suspend () -> DefaultLoaderBase): DefaultLoaderBase {
    // Catches Exception only; Errors still propagate, while CancellationException also becomes
    // LoadFailure.
    return try {
        block()
    } catch (e: Exception) {
        LoadFailure(e)
    }
}
