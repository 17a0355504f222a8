/*
 * Runs a position's targeting and bidding phases through the AdWaterfallLoader, in an order chosen
 * by biddingType. With biddingType 2, targeting runs first, and a targetWinner dispatches the
 * result and cancels the loader's mainScope. Otherwise bidding runs first. The second phase is
 * skipped once scope is no longer active.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.PositionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class BiddingPositionTask(
    private val positionData: PositionData,
    private val loader: AdWaterfallLoader,
    private val scope: CoroutineScope
) {

    suspend fun run() {


        if (positionData.biddingType == 2) {


            // 串行执行：如果配置了保价顺序，则先执行保价任务
            if (positionData.targetPositions?.isNotEmpty() == true) {
                loader.runTargeting()
            }
            // 如果保价成功，则取消整个任务
            if (loader.targetWinner != null) {
                // The result is dispatched before the cancel, so it goes out before the loader's
                // scope stops.
                loader.dispatchResult()
                //取消整个加载和竞价效果
                loader.mainScope?.cancel("保价成功，停止整个任务逻辑")
            }
            AdUtils.logDebug("保价广告无填充")

            if (scope.isActive && positionData.biddingPositions?.isNotEmpty() == true) {
                loader.runBidding()
            }
        } else {

            if (positionData.biddingPositions?.isNotEmpty() == true) {
                //在保价之前进行竞价
                loader.runBidding()
            }

            // 串行执行：保价任务
            if (scope.isActive && positionData.targetPositions?.isNotEmpty() == true) {
                loader.runTargeting()
            }
        }
    }
}
