package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import kotlinx.coroutines.CoroutineScope

/** Coroutine block run when every SDK failed to initialise. */
class InitFailureCoroutine(
    private val manager: CoroutineInitManager
) : suspend (CoroutineScope) -> Unit {
    /**
     * Logs first, then reports the failure through the manager with a fixed message.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AdUtils.logDebug("${manager.TAG} 所有SDK 初始化失败")
        manager.notifyInitFail("SDK初始化失败")
    }
}
