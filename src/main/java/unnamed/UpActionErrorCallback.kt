/*
 * Acts as an error callback: it first reports the AdError through upAction with type 3 and the
 * utils' third-party user id, then forwards it to callBackErrorMsg when set.
 */
package unnamed

import com.teltalor.sdk.loadAd.AdLoadUtils
import com.teltalor.sdk.loadAd.model.AdError

class UpActionErrorCallback(
    private val utils: AdLoadUtils,
    private val callBackErrorMsg: ((AdError) -> Unit)?
) : (AdError) -> Unit {

    override fun invoke(adError: AdError) {
        // the remaining parameters keep their defaults
        utils.upAction(type = 3, adError = adError, thirdUserId = utils.mThirdUserId)
        callBackErrorMsg?.invoke(adError)
    }
}
