/*
 * Error handler that discards every Throwable it receives, doing nothing.
 */
package unnamed

val NoOpErrorHandler: (Throwable) -> Unit = {
}
