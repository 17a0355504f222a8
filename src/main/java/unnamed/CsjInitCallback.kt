/*
 * Receives one SDK initialization result, stores it on the shared CoroutineInitManager, refreshes
 * the manager's init list, logs it, and resumes the waiting coroutine with whether it succeeded.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import kotlinx.coroutines.CancellableContinuation

class CsjInitCallback(
    private val manager: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : (InitAdInfoData) -> Unit {

    override fun invoke(data: InitAdInfoData) {
        manager.appThirdEndData.add(data)
        manager.changeInitList()
        AdUtils.logDebug("${manager.TAG} initCsjSync callback: ${data.isInitSuccess}, ${data.sdkSource?.code}")
        // A null isInitSuccess counts as failure.
        val success = data.isInitSuccess == true
        // Resuming only while active skips a coroutine that was already cancelled or resumed.
        if (continuation.isActive) {
            continuation.resume(success, onCancellation = EmptyThrowableCallback)
        }
    }
}
