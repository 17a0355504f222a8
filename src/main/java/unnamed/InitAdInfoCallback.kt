/*
 * Handles the result of an ad-init step. It records the data on the init manager and logs either
 * success or the error code and message. It then resumes the waiting coroutine with true only when
 * isInitSuccess is true, so null counts as failure.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import kotlinx.coroutines.CancellableContinuation

class InitAdInfoCallback(
    private val initManager: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : Function1<InitAdInfoData, Unit> {

    override fun invoke(initAdInfoData: InitAdInfoData) {
        initManager.appThirdEndData.add(initAdInfoData)
        val stringBuilder =
            LogMessageBuilder.newLogBuilder(initManager, "initAdView___")
        val isInitSuccess = initAdInfoData.isInitSuccess
        val string = if(isInitSuccess != null && isInitSuccess)"onSuccess" else "code=" + initAdInfoData.adError?.errorCode + "msg=" + initAdInfoData.adError?.errorMsg
        LogUtil.appendAndLog(stringBuilder, string)
        // A cancelled or already resumed continuation is skipped, so a second invocation does not
        // resume it again.
        if (continuation.isActive) {
            continuation.resume(initAdInfoData.isInitSuccess == true, NoOpErrorHandler2)
        }
    }

}
