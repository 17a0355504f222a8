/*
 * Runs once a position has loaded: it clears the owner's isPositionFactory flag, stores the
 * position data and controller on the BannerAd, then tells its listener the load succeeded.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.bannerAd.BannerAd

/**
 * BannerAd 的广告位加载回调
 */
class BannerPositionCallback(
    private val owner: BannerAd
) : (PositionData, BaseAdController) -> Unit {

    override fun invoke(positionData: PositionData, adPosition: BaseAdController) {
        owner.isPositionFactory.set(false)
        owner.mPositionData = positionData
        owner.mAdPostion = adPosition

        // 通知外层广告加载成功
        owner.mListener?.onLoadSuccess()
    }
}
