/*
 * Ignores every Throwable it is given; invoke does nothing.
 */
package unnamed

private object NoOpThrowableHandlerTwo : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {}
}
