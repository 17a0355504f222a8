/*
 * Returns a suspend call to api.rewardCallback: success yields SuccessResult with the data,
 * otherwise LoadFailure wraps the response message.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.RewardCallbackBody

/**
 * 激励回调上报：成功时返回数据，失败时包装为异常
 */
internal fun AdRepository.rewardCallbackBlock(version: String, body: RewardCallbackBody): suspend () -> Any = {
    val response = api.rewardCallback(version, body)
    if (response.success) {
        SuccessResult(response.data)
    } else {
        LoadFailure(Exception(response.message))
    }
}
