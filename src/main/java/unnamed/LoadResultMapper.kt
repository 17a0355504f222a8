/*
 * Adapts LoadResultCallback to a Kotlin lambda: a null result or null first becomes false, and a
 * null controller stays null.
 */
package unnamed

import android.util.Pair

class LoadResultMapper(val callback: (Pair<Boolean, BaseAdController>) -> Unit) : LoadResultCallback {
    override fun accept(result: Pair<Boolean, BaseAdController>?) {
        val success = result?.first ?: false
        val controller = result?.second
        callback(Pair.create(success, controller))
    }
}
