/*
 * Runs DeviceInitLambda for the body in a child coroutine and suspends until it completes.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.InitDeviceBody
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun initDeviceCoroutine(body: InitDeviceBody) {
    coroutineScope {
        async { DeviceInitLambda(body)() }
    }.await()
}
