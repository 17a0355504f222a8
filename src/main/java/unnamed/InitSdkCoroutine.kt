/*
 * Initialises one SDK synchronously inside a coroutine. On success it marks anySuccess and, unless
 * an init callback was already delivered, runs CoroutineInitTask on the main dispatcher. Any
 * exception is logged with the SDK source code and swallowed.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineInitManager.initSdkCoroutine(value: InitAdInfoData,
                                                  anySuccess: Ref.BooleanRef
) {
    try {
        if (initSdkSync(value) && !hasInitCallback) {
            anySuccess.element = true
            // report the first successful init on the main thread
            withContext(Dispatchers.Main, CoroutineInitTask(this))
        }
    } catch (e: Exception) {
        AdUtils.logDebug("${TAG} sdk init error key=${value.sdkSource?.code?:""}: ${e.message}")
    }
}
