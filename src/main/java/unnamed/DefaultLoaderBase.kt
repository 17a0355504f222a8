/*
 * Empty sealed class; Kotlin allows subclasses only in this package and module.
 */
package unnamed

sealed class DefaultLoaderBase
