/*
 * Handles an init failure message: logs it, marks the TosinSDK as not initialised, then passes the
 * message on to mVexaInitListener if one is set.
 */
package unnamed

import com.teltalor.sdk.initsdk.init.InitListener
import com.teltalor.sdk.initsdk.init.TosinSDK

class InitFailCallback(
    private val sdk: TosinSDK
) : (String) -> Unit {

    override fun invoke(msg: String) {
        AdUtils.logDebug(msg)
        sdk.isInitSuccess.set(false)
        val listener: InitListener? = sdk.mVexaInitListener
        listener?.onInitFail(msg)
    }
}
