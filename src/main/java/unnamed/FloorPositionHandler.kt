/*
 * Reacts to position data. It clears isPositionFactory, then loads the first floor position's
 * thirdPositionId through a new KsContentPageAdapter.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.video.LoadVideo

class FloorPositionHandler(
    private val video: LoadVideo
) : (PositionData) -> Unit {

    override fun invoke(it: PositionData) {
        // The flag is cleared before any null check, so it is reset even when there is no floor
        // position or no id.
        video.isPositionFactory.set(false)
        val floorPosition = it.floorPositions?.firstOrNull()
        floorPosition?.thirdPositionId?.let { id ->
            val fullScreenAd = LoadAd().apply {
                codeId = id
            }
            video.mKsVideoContentPage = KsContentPageAdapter()
            video.videoListion = video.mKsVideoContentPage
            video.mKsVideoContentPage?.load(video.mContext, fullScreenAd)
        }
    }
}
