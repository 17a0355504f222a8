package unnamed

import com.teltalor.sdk.initsdk.CoroutineInitManager
import kotlinx.coroutines.CoroutineScope

/**
 * 异步初始化其他 SDK
 */
internal fun CoroutineInitManager.initOtherSdksBlock(): suspend CoroutineScope.() -> Unit = {
    initOtherSdksAsync()
}
