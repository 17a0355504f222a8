/*
 * Bridges the SDK's init result into a suspended coroutine. The result is recorded in
 * appThirdEndData and logged as success or as the error code and message, and then the
 * continuation resumes with true only for a successful init.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData

import kotlinx.coroutines.CancellableContinuation

class ZcInitCallback(
    private val adapter: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : (InitAdInfoData) -> Unit {

    override fun invoke(info: InitAdInfoData) {
        adapter.appThirdEndData.add(info)
        LogUtil.appendAndLog(
            LogMessageBuilder.newLogBuilder(
                adapter,
                "initZC___"
            ), if (info.isInitSuccess == true) "onSuccess" else "code=${info.adError?.errorCode}msg=${info.adError?.errorMsg}"
        )
        // Resuming only while active avoids an exception if the continuation was cancelled or
        // already resumed.
        if (continuation.isActive) {
            continuation.resume(info.isInitSuccess == true, EmptyThrowableCallback)
        }
    }
}
