package unnamed

/**
 * 说明：复用空异常处理器
 *
 */
val NoOpThrowableHandlerTwo2: (Throwable) -> Unit = {}
