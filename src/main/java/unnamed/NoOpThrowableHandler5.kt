package unnamed

// Empty handler that ignores the given Throwable
object NoOpThrowableHandler5 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable): Unit {}
}
