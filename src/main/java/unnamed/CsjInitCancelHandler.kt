package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager

/**
 * Logs that the CSJ init was cancelled; resuming is left to CsjInitCallback.
 */
fun CsjInitCancelHandler(manager: CoroutineInitManager): (Throwable?) -> Unit = {
    AdUtils.logDebug("${manager.TAG} initCsjSync cancelled")
}
