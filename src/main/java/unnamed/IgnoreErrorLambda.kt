/*
 * Error handler that accepts any Throwable and simply discards it.
 */
package unnamed

object IgnoreErrorLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
