/*
 * Sends the reward callback body to the shared AdRepository with version "v1" when invoked.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.RewardCallbackBody

class RewardCallbackSuspendLambda(
    private val body: RewardCallbackBody,
) {
    suspend operator fun invoke() =
        AdRepository.instance.value.reportRewardCallback(
            body = body,
            version = "v1"
        )
}
