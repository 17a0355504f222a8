/*
 * Builds a suspend block that starts CSJ init and suspends until CsjInitCallback resumes it with a
 * Boolean. The CSJ_MEDIA entry of appThirdData supplies the app id, which is empty when absent.
 * Cancellation goes to CsjInitCancelHandler.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.initsdk.CoroutineInitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 穿山甲：同步初始化，挂起直到初始化回调返回
 */
internal fun CoroutineInitManager.initCsjSyncBlock(): suspend CoroutineScope.() -> Boolean = {
    suspendCancellableCoroutine<Boolean> { continuation ->
        AdUtils.logDebug("$TAG initCsjSync start")
        var appID = ""
        if (appThirdData != null) {
            val appData =
                appThirdData!!.firstOrNull { (it.sdkSource?.code ?: "") == SdkEnum.TYPE_CSJ_MEDIA.code }
            appID = appData?.thirdAppId ?: ""
        }
        initUtils?.initCSJ(appID, CsjInitCallback(this@initCsjSyncBlock, continuation))
        continuation.invokeOnCancellation(CsjInitCancelHandler(this@initCsjSyncBlock))
    }
}
