/*
 * Completes a coroutine waiting on SDK initialisation: it records the result in the manager, logs
 * success or the error, and resumes with whether init succeeded.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import kotlinx.coroutines.CancellableContinuation

internal class RuiShiInitCallback(
    private val manager: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : Function1<InitAdInfoData, Unit> {
    override fun invoke(data: InitAdInfoData) {
        manager.appThirdEndData.add(data)
        val builder = manager.newLogBuilder("initRuiShi___")
        val status = when {
            data.isInitSuccess == true -> "onSuccess"
            else -> "code=${data.adError?.errorCode}msg=${data.adError?.errorMsg}"
        }
        LogUtil.appendAndLog(builder, status)
        // The isActive check keeps a cancelled or already-resumed continuation from being resumed
        // again; a null isInitSuccess resumes with false.
        if (continuation.isActive) {
            continuation.resume(data.isInitSuccess == true, EmptyThrowableCallback)
        }
    }
}
