/*
 * Wraps manager.initCsjSync as a suspend function of a CoroutineScope. It ignores the scope and
 * returns the init result.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import kotlinx.coroutines.CoroutineScope

class InitCsjSyncLambda2(
    private val manager: CoroutineInitManager

) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return manager.initCsjSync()
    }
}
