/*
 * Function object that builds a new AdRepository on each invocation.
 */
package unnamed

object AdRepositoryFactory : () -> AdRepository {
    override fun invoke(): AdRepository {
        return AdRepository()
    }
}
