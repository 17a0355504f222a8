/*
 * Logs a load error's code and message with no LoadAd; a null error logs both as null.
 */
package unnamed

import com.teltalor.sdk.loadAd.model.AdError

internal object ReflowLoadErrorCallback : (AdError?) -> Unit {
    override fun invoke(errorCallBack: AdError?) {
        logWarnWithLoadAd("reflowCallBack_loadError:code=" + errorCallBack?.errorCode + ",msg=" + errorCallBack?.errorMsg,null)
    }

}
