/*
 * Waits 3 seconds, then runs InitFailureCoroutine on the main dispatcher, but only if no init has
 * succeeded and the manager has no init callback yet.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedInitFallback(
    manager: CoroutineInitManager,
    anySuccess: Ref.BooleanRef
) {
    delay(3000)
    if (!anySuccess.element && !manager.hasInitCallback) {
        withContext(Dispatchers.Main, InitFailureCoroutine(manager))
    }
}
