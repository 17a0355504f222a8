/*
 * Initialises one third-party SDK through CoroutineInitManager.initSdkSync, logging any Exception
 * with the SDK source code instead of rethrowing, so the caller carries on.
 */
package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData

internal object OtherSdkInitCoroutine {
    suspend fun run(initSdkCoroutine: CoroutineInitManager ,value: InitAdInfoData) {
        try {
            // 初始化单个三方 sdk，失败只记录日志
            initSdkCoroutine.initSdkSync(value)
        } catch (e: Exception) {
            logDebug("${initSdkCoroutine.TAG} initOtherSdksAsync error key=${value.sdkSource?.code}: ${e.message}")
        }
    }
}
