/*
 * Records an SDK init result in the manager's appThirdEndData, logs either success or the error
 * code and message, then resumes the waiting continuation with whether init succeeded.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import kotlinx.coroutines.CancellableContinuation

class FanWeiInitCallback(private val manager: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : Function1<InitAdInfoData, Unit> {
    override fun invoke(info: InitAdInfoData) {
        manager.appThirdEndData.add(info)
        LogUtil.appendAndLog(LogMessageBuilder.newLogBuilder(manager, "initFanWei___"),
            if (info.isInitSuccess == true)"onSuccess"
            else "code=${info.adError?.errorCode}msg=${info.adError?.errorMsg}")
        // The isActive check skips a continuation that was cancelled or already resumed, and a
        // null isInitSuccess counts as false.
        if (continuation.isActive) continuation.resume(info.isInitSuccess == true) { }
    }
}
