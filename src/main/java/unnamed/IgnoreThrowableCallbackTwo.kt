/*
 * The same no-op Throwable lambda, with its type inferred from its parameter.
 */
package unnamed

val IgnoreThrowableCallbackTwo = {
    ignore: Throwable -> }
