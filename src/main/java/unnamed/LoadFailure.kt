/*
 * Failed-load result holding its exception, after which loadAppInit tries the cached config.
 */
package unnamed

data class LoadFailure(val exception: Exception) : DefaultLoaderBase() {
    override fun toString(): String = "Failure(exception=$exception)"
}
