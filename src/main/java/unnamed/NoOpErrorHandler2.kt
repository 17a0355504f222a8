package unnamed

/**
 * 错误处理
 */
val NoOpErrorHandler2: (e: Throwable) -> Unit = {}
