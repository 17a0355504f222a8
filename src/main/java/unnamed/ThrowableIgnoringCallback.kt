package unnamed

/** Callback that ignores the given [Throwable]. */
object ThrowableIgnoringCallback : (Throwable) -> Unit {
  /**
   * Intentionally empty: throwables passed here are dropped without logging.
   */
  override fun invoke(throwable: Throwable) {}
}
