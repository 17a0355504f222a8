/*
 * Completes a feed-ad load by binding the loaded controller and position data to the FeedAd and
 * adjusting each item's ecpm through getEcpm. It then caches the controller under the config's
 * codeId and hands the items to the listener.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.nativeAd.FeedAd

class FeedAdLoadCallback(private val feedAd: FeedAd) : (PositionData, BaseAdController) -> Unit {
    override fun invoke(
        positionData: PositionData, adPostion: BaseAdController
    ) {
        feedAd.isPositionFactory.set(false)
        val bindingData = positionData
        feedAd.mPositionData = bindingData
        val adPosition = adPostion
        feedAd.mAdPostion = adPosition
        feedAd.setFeedListener(adPosition)
        feedAd.mDrawAdPostion.add(adPostion)
        for (nativeAdView in adPostion.items) {
            // A null item ecpm is passed to getEcpm as 0.
            nativeAdView.ecpm = feedAd.getEcpm(nativeAdView.ecpm ?: 0)
        }
        AdCache.getInstance().put(feedAd.mConfig?.codeId ?: "", adPostion)
        feedAd.mListener?.onLoadSuccess(adPostion.items)
    }
}
