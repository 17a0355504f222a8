/*
 * Calls the repository's add-init-device endpoint with the version and body, then wraps the reply
 * as SuccessResult with its data or as LoadFailure carrying the server message.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.InitDeviceBody

class DeviceInitSuspendFunction(
    private val repository: AdRepository,
    private val version: String,
    private val body: InitDeviceBody
) {

    suspend operator fun invoke(): Any {
        val result = repository.api.addInitDeviceData(version, body)
        // Only HTTP-style code 200 counts as success
        return if (result.code == 200) {
            SuccessResult(result.data)
        } else {
            LoadFailure(Exception(result.message))
        }
    }

}
