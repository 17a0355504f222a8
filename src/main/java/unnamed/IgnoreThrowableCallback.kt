/*
 * A throwable callback that discards whatever it is given.
 */
package unnamed

object IgnoreThrowableCallback : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {}
}
