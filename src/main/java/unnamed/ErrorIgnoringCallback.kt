/*
 * A shared (Throwable) -> Unit that discards every throwable passed in.
 */
package unnamed

object ErrorIgnoringCallback : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // 忽略错误
    }
}
