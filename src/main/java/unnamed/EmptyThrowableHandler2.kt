/*
 * A singleton Throwable handler whose invoke discards the error and returns.
 */
package unnamed

object EmptyThrowableHandler2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
