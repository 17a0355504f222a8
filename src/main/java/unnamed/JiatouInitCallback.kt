/*
 * Bridges the Jiatou SDK's init result into a suspended coroutine. It stores the result, logs
 * either success or the error, and resumes the waiting continuation with the success flag.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import kotlinx.coroutines.CancellableContinuation

/**
 * 加投初始化结果回调。
 */
class JiatouInitCallback(
    private val initManager: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : (InitAdInfoData) -> Unit {
    override fun invoke(data: InitAdInfoData) {
        // Every result is recorded, even if the continuation has already been cancelled.
        initManager.appThirdEndData.add(data)
        val builder = LogMessageBuilder.newLogBuilder(initManager, "initJiaTou___")
        val endMsg = if (data.isInitSuccess == true) {
            "onSuccess"
        } else {
            "code=${data.adError?.errorCode}msg=${data.adError?.errorMsg}"
        }
        LogUtil.appendAndLog(builder, endMsg)
        // Resuming an already completed continuation would throw, so it is resumed only while
        // active; a null isInitSuccess resumes with false.
        if (continuation.isActive) {
            continuation.resume(data.isInitSuccess == true, NoOpThrowableHandler3)
        }
    }
}
