/*
 * Builds a suspend block that, when launched, tells the manager initialization succeeded.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import kotlinx.coroutines.CoroutineScope

fun CoroutineInitTask(coroutineInitManager: CoroutineInitManager): suspend CoroutineScope.() -> Unit = {
    coroutineInitManager.notifyInitSuccess()
}
