/*
 * A singleton (Throwable) -> Unit that discards its argument.
 */
package unnamed

/**
 * 什么都不做的异常处理。
 */
object NoOpThrowableHandler4 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
