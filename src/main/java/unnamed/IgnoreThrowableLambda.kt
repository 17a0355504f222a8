package unnamed

/**
 * 忽略传入异常的空回调
 */
internal val ignoreThrowable: (Throwable) -> Unit = {}
