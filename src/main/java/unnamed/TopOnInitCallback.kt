/*
 * Bridges TopOn's init callback to a suspended coroutine. Each result is appended to the manager's
 * appThirdEndData and logged as success or as the error code and message. The continuation is then
 * resumed with true only for a confirmed success.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import kotlinx.coroutines.CancellableContinuation

class TopOnInitCallback(
    private val manager: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : (InitAdInfoData) -> Unit {

    override fun invoke(data: InitAdInfoData) {
        manager.appThirdEndData.add(data)

        val builder: StringBuilder =
            LogMessageBuilder.newLogBuilder(manager, "initTopOn___")

        val success = data.isInitSuccess == true
        // isInitSuccess of false or null takes the error branch, which prints null where adError
        // or its fields are null.
        val message = if (success) "onSuccess" else "code=" + data.adError?.errorCode + "msg=" + data.adError?.errorMsg
        LogUtil.appendAndLog(builder, message)

        // Resume the waiting initializer only once, with the init result
        if (continuation.isActive) {
            // The isActive check avoids a second resume, which would throw, after cancellation or
            // a repeated callback.
            continuation.resume(data.isInitSuccess == true, NoOpThrowableHandler4)
        }
    }
}
