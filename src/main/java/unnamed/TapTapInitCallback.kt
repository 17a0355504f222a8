/*
 * Receives the TapTap init result, records it in manager.appThirdEndData and logs either success
 * or the error code and message. It then resumes the waiting coroutine with true only when
 * isInitSuccess is true.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import kotlinx.coroutines.CancellableContinuation

class TapTapInitCallback(
    private val manager: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : (InitAdInfoData) -> Unit {

    override fun invoke(initInfo: InitAdInfoData) {
        manager.appThirdEndData.add(initInfo)
        val builder = LogMessageBuilder.newLogBuilder(manager, "initTapTap___")
        val resultMesg = if (initInfo.isInitSuccess == true) {
            "onSuccess"
        } else {
            "code=${initInfo.adError?.errorCode}" + "msg=${initInfo.adError?.errorMsg}"
        }
        LogUtil.appendAndLog(builder, resultMesg)
        // The isActive check skips a continuation that has already been resumed or cancelled; a
        // null success flag resumes with false.
        if (continuation.isActive) {
            continuation.resume(initInfo.isInitSuccess == true, EmptyThrowableCallback)
        }
    }
}
