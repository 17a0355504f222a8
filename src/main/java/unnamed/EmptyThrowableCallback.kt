/*
 * A Throwable handler that does nothing, for places where a callback is required.
 */
package unnamed

object EmptyThrowableCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
