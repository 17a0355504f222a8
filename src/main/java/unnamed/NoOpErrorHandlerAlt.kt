/*
 * Error handler that takes any Throwable and does nothing with it.
 */
package unnamed

val NoOpErrorHandlerAlt: (e: Throwable) -> Unit =
    {
    }
