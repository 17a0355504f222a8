/*
 * A shared Throwable callback that ignores every error passed to it.
 */
package unnamed

object EmptyThrowableCallback2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
