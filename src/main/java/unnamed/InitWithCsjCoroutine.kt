/*
 * Initializes CSJ on the IO dispatcher. On success it signals success and then starts the other
 * SDK inits in a child coroutine; a false result or a thrown error signals failure instead.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineInitManager.initWithCsjCoroutine(): Unit = coroutineScope {
    try {
        val csjResult = withContext(Dispatchers.IO) { initCsjSync(getActivity()) }
        AdUtils.logDebug("$TAG csjResult=$csjResult")
        if (csjResult) {
            notifyInitSuccess()
            // The child is not awaited inside try, but coroutineScope still waits for it to finish
            // before returning.
            launch(Dispatchers.IO) { initOtherSdks(getActivity()) }
        } else {
            notifyInitFail("初始化失败")
        }
    } catch (e: Throwable) {
        AdUtils.logDebug("$TAG initWithCsj error: ${e.message}")
        notifyInitFail("初始化异常: ${e.message}")
    }
}
