/*
 * Suspending callable that sends the device body to the repository's initCatchData under version
 * "v1", run inside catchSuspend.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.InitDeviceBody

class DeviceInitLambda(
    private val body: InitDeviceBody,
) {
    suspend operator fun invoke(): Any? = catchSuspend {
        AdRepository.getInstance().initCatchData("v1", body)
    }
}
