/*
 * Performs one bidding request for a position as a coroutine task and appends the outcome to the
 * loader's shared biddingAds list, as an AdInfoData built from the controller's error, the success
 * flag and the controller.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.model.AdInfoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 协程任务：请求竞价结果，作用域仍活跃时追加到竞价列表
 */
class AddAdInfoLambda(
    private val loader: AdWaterfallLoader,
    private val `data`: PositionData.PositionsData
) {

    /**
     * 协程内实际执行的逻辑
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val result: Pair<Boolean, BaseAdController?> = loader.requestBidding(data)
        synchronized(loader.biddingAds) {
            // Results that arrive after the scope has been cancelled are dropped, so a finished
            // waterfall gets no late entries.
            if (scope.isActive) {
                loader.biddingAds.add(AdInfoData(
                    result.second?.error,
                    result.first,
                    result.second
                )
                )
            }
        }
    }
}
