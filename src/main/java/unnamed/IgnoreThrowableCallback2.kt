/*
 * Holds a lambda that takes any Throwable and discards it.
 */
package unnamed

val ignoreThrowableLambda: (Throwable) -> Unit = { }
