/*
 * Turns one ad-load result into a report through AdLoadUtils.upAction and a caller callback: a
 * success with an ad goes to callBackAd, and a failure goes to callBackErrorMsg.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.AdLoadUtils
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.AdInfoData

class AdInfoCallback(private val callBackErrorMsg: ((AdError?) -> Unit)?, private val utils: AdLoadUtils, private val callBackAd: ((PositionData, BaseAdController) -> Unit)?, private val positionData: PositionData) : Function1<AdInfoData, Unit> {
    override fun invoke(adInfo: AdInfoData) {
        if (adInfo.isLoadSuccess == true) {
            adInfo.ad?.let {
                // A successful result without an ad reports nothing and calls no callback; the
                // action code differs for cached ads.
                utils.upAction(it, if (adInfo.isCache == true) 8 else 2, thirdUserId = utils.mThirdUserId)
                callBackAd?.invoke(positionData, it)
            }
        } else {
            utils.upAction(adInfo.ad, 3, adError = adInfo.adError, thirdUserId = utils.mThirdUserId)
            callBackErrorMsg?.invoke(adInfo.adError)
        }
    }
}
