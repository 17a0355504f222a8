package unnamed

/**
 * Drops every Throwable it receives; nothing is logged or rethrown.
 */
private object NoOpThrowableHandler2 : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {}
}
