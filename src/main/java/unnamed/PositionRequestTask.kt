package unnamed

import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.model.AdInfoData

/**
 * 保价任务：请求一个保价广告源，填充且价格高于当前保价赢家时成为保价赢家
 */
internal suspend fun PositionRequestTask(loader: AdWaterfallLoader, data: PositionData.PositionsData) {
    val result = loader.requestBidding(data)
    val ad = result.second
    if (!result.first || ad == null) return
    synchronized(loader) {
        val winnerPrice = loader.targetWinner?.ad?.loadAd?.targetPrice ?: -1
        if (data.targetPrice > winnerPrice) {
            loader.targetWinner = AdInfoData(ad.error, true, ad)
        }
    }
}
