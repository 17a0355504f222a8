package unnamed

/** Swallows the given throwable. */
object NoOpThrowableHandler : (Throwable) -> Unit {
    /**
     * Empty body: the throwable is neither logged nor rethrown.
     */
    override fun invoke(throwable: Throwable) {}
}
