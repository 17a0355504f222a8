/*
 * Records an init result in the manager's appThirdEndData, logs it under the initSigMob___ prefix,
 * and resumes the waiting coroutine with true only when isInitSuccess is true.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import kotlinx.coroutines.CancellableContinuation

internal class SigMobInitCallback(
    private val manager: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : Function1<InitAdInfoData, Unit> {
    override fun invoke(data: InitAdInfoData) {
        manager.appThirdEndData.add(data)
        val builder = manager.newLogBuilder("initSigMob___")
        // On failure the code and message are joined with no separator, e.g. code 40001 and
        // message timeout log as code=40001msg=timeout.
        val status = when {
            data.isInitSuccess == true -> "onSuccess"
            else -> "code=${data.adError?.errorCode}msg=${data.adError?.errorMsg}"
        }
        LogUtil.appendAndLog(builder, status)
        if (continuation.isActive) {
            continuation.resume(data.isInitSuccess == true, EmptyThrowableCallback)
        }
    }
}
