package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData

import kotlinx.coroutines.CancellableContinuation

/**
 * Records the YT SDK's init result and resumes the waiting init coroutine once.
 */
class YouTInitCallback(
    private val adapter: CoroutineInitManager,
    private val continuation: CancellableContinuation<Boolean>
) : (InitAdInfoData) -> Unit {

    override fun invoke(info: InitAdInfoData) {
        // Every result is kept, failed ones too.
        adapter.appThirdEndData.add(info)
        LogUtil.appendAndLog(
            LogMessageBuilder.newLogBuilder(
                adapter,
                "initYouT___"
            ), if (info.isInitSuccess == true) "onSuccess" else "code=${info.adError?.errorCode}msg=${info.adError?.errorMsg}"
        )
        if (continuation.isActive) {
            // Only an active continuation is resumed. A second resume would throw. A null
            // isInitSuccess resumes with false.
            continuation.resume(info.isInitSuccess == true, EmptyThrowableCallback)
        }
    }
}
