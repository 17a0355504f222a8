/*
 * Turns one init-result callback into a resumed coroutine. Each InitAdInfoData is appended to
 * manager.appThirdEndData and logged. The continuation then resumes with true only when
 * isInitSuccess is true, and a null flag counts as false.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import kotlinx.coroutines.CancellableContinuation

class InitResultCallback(
    private val manager: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : (InitAdInfoData) -> Unit {

    override fun invoke(data: InitAdInfoData) {
        manager.appThirdEndData.add(data)
        val bd = LogMessageBuilder.newLogBuilder(
            manager,
            "initHX___"
        )
        LogUtil.appendAndLog(
            bd, if (data.isInitSuccess == true) "onSuccess" else
                ("code=" + data.adError?.errorCode
                        + "msg=" + data.adError?.errorMsg)
        )
        // Data is still recorded after cancellation. Only the resume is skipped, which avoids
        // resuming an inactive continuation.
        if (continuation.isActive) {
            continuation.resume(data.isInitSuccess == true) {}
        }
    }
}
