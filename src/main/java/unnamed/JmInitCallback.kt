/*
 * Completion callback for one SDK initialization: the result is appended to the manager's shared
 * list and logged as success or as error code and message. The suspended coroutine is then resumed
 * with the success flag.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import kotlinx.coroutines.CancellableContinuation

class JmInitCallback(
    private val manager: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : (InitAdInfoData) -> Unit {

    override fun invoke(data: InitAdInfoData) {
        manager.appThirdEndData.add(data)
        manager.newLogBuilder("initJM___").let {
            LogUtil.appendAndLog(it, if (data.isInitSuccess==true) "onSuccess" else "code="+data.adError?.errorCode+"msg="+data.adError?.errorMsg)
        }
        // A continuation that is cancelled or already resumed is left untouched.
        if (continuation.isActive) {
            continuation.resume(data.isInitSuccess == true, onCancellation = EmptyThrowableCallback)
        }
    }
}
