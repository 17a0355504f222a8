/*
 * Wraps one ad-request API call as a suspend function: a response code of exactly 200 yields
 * SuccessResult with the data, and any other code yields LoadFailure built from the response
 * message.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.AddRequestAdBody

class AdRequestSuspendLambda(
    private val repository: AdRepository,
    private val version: String,
    private val body: AddRequestAdBody
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val apiResponse = repository.api.addRequestAdData(version, body)
        return if (apiResponse.code == 200) {
            SuccessResult(apiResponse.data)

        } else {
            LoadFailure(Exception(apiResponse.message))
        }
    }
}
