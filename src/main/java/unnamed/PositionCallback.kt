/*
 * Serves as the position callback for ReflowAdLoadUtils. It stores the delivered controller in
 * mAdPosition and does not use the PositionData.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.ReflowAdLoadUtils

class PositionCallback(
    private val utils: ReflowAdLoadUtils
) : Function2<PositionData, BaseAdController, Unit> {
    override fun invoke(positionData: PositionData, adPosition: BaseAdController) {
        utils.mAdPosition = adPosition
    }
}
