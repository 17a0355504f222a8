/*
 * Suspending callable that posts the app id to initPositionConfig for the given version. It
 * returns SuccessResult with the reply data, or a LoadFailure wrapping an Exception built from the
 * server message.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.InItBody

class InitRequestLambda(
    private val repository: AdRepository,
    private val version: String,
    private val appId: Long,
) {
    suspend operator fun invoke(): Any {
        val body  = InItBody(appId)
        val response    = repository.api.initPositionConfig(version, body)
        return if (response.success) SuccessResult(response.data)
        else LoadFailure(Exception(response.message))
    }
}
