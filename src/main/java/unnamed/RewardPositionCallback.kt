/*
 * Finishes a reward video position choice. When invoked with the chosen PositionData and
 * controller, it clears isPositionFactory, stores both on the RewardVideoAd, points its listener
 * setup at the controller, and then reports load success.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.rewardvideo.RewardVideoAd

class RewardPositionCallback(private val rewardVideoAd: RewardVideoAd) : (PositionData, BaseAdController) -> Unit {

    override fun invoke(positionData: PositionData, adPostion: BaseAdController) {
        rewardVideoAd.isPositionFactory.set(false)
        rewardVideoAd.mPositionData = positionData
        rewardVideoAd.mAdPostion = adPostion
        rewardVideoAd.setRewardVideoListener(adPostion)
        // Fires last, so the listener sees the stored position and controller.
        rewardVideoAd.mListener?.onLoadSuccess()
    }
}
