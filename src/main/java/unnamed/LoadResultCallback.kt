package unnamed

import android.util.Pair

/**
 * Receives an adapter's load result (filled or not, and the adapter) for the waterfall.
 */
interface LoadResultCallback {
    fun accept(result: Pair<Boolean, BaseAdController>?)
}
