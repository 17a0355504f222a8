/*
 * Runs RewardCallbackSuspendLambda for the body in a child coroutine of the receiver scope. It
 * suspends until that coroutine finishes, and await rethrows any failure.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.RewardCallbackBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.rewardCallbackLambda(rewardCallbackBody: RewardCallbackBody) {
    val callback = async { RewardCallbackSuspendLambda(rewardCallbackBody)() }
    callback.await()
}
