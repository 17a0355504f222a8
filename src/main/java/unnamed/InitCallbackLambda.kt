/*
 * Bridges an SDK init callback to a suspended coroutine. Each result is added to the manager's
 * appThirdEndData and logged as success or as the error code and message. The continuation is then
 * resumed with whether init succeeded.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData

import kotlinx.coroutines.CancellableContinuation

class InitCallbackLambda(
    private val mgr: CoroutineInitManager,
    private val cont: CancellableContinuation<Boolean>
) : (InitAdInfoData) -> Unit {
    override fun invoke(initAdInfoData: InitAdInfoData) {
        mgr.appThirdEndData.add(initAdInfoData)
        LogUtil.appendAndLog(
            LogMessageBuilder.newLogBuilder(mgr, "initFunLink___"),
            if (initAdInfoData.isInitSuccess == true)
                "onSuccess"
            else
                "code=${initAdInfoData.adError?.errorCode}msg=${initAdInfoData.adError?.errorMsg}"
        )
        // The isActive check skips a continuation that was already cancelled or resumed; a null
        // success flag resumes with false.
        if (cont.isActive)
            cont.resume(initAdInfoData.isInitSuccess == true) { /* ignore */ }
    }
}
