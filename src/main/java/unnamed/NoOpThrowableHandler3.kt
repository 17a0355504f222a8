package unnamed

/**
 * 说明：复用空异常处理器
 *
 */
val NoOpThrowableHandler3: (Throwable) -> Unit = {}
