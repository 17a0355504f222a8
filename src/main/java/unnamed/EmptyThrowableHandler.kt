/*
 * A Throwable handler that does nothing, for places where a callback is required.
 */
package unnamed

object EmptyThrowableHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
