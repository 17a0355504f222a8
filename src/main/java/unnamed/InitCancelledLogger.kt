/*
 * Builds a completion handler that logs the manager's TAG and the cancelled init's SDK source
 * code; a missing source logs an empty key.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData

fun InitCancelledLogger(manager: CoroutineInitManager, value: InitAdInfoData): (Throwable?) -> Unit = { exception ->
    val builder = StringBuilder().append(manager.TAG).append(" initSdkSync cancelled key=")
    LogUtil.appendAndLog(builder, value.sdkSource?.code ?: "")

}
