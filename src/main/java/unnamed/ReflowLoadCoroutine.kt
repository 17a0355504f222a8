/*
 * Returns (false, null) without bidding when the scope is no longer active or data is null;
 * otherwise it returns loader.requestBidding(data).
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.datasource.bean.PositionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.reflowLoadCoroutine(loader: AdWaterfallLoader, data: PositionData.PositionsData?): Pair<Boolean, BaseAdController?> {
    if (!isActive || data == null) return Pair.create(false, null)
    return loader.requestBidding(data)
}
