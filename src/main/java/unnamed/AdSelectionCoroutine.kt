/*
 * Chooses which ad result to hand to adCallback. A target winner always wins, and a bidding winner
 * that loaded is used only if its price reaches its position's target price. In every other case
 * bindAds is reset with null and runFloorFallback takes over, so bindAds always holds the result
 * that was finally chosen.
 */
package unnamed

suspend fun AdWaterfallLoader.runAdSelection() {
    if (targetWinner != null) {
        bindAds(targetWinner)
        AdUtils.logDebug("最终返回保价广告：${targetWinner?.ad}")

        // Without a usable price, fall back to the configured target price of the matching position.
        if (targetWinner == null || targetWinner?.ad == null || targetWinner!!.ad!!.ecpm <= 0) {
            positionData?.targetPositions?.find {
                it.thirdPositionId == targetWinner?.ad?.loadAd?.codeId
            }?.let {
                targetWinner?.ad?.ecpm = it.targetPrice
            }
        }
        adCallback?.invoke(targetWinner!!)
    } else if (biddingWinner != null && biddingWinner?.isLoadSuccess == true) {
        bindAds(biddingWinner)
        val adResult = biddingWinner ?: return
        val targetPlacement =
            positionData?.biddingPositions?.find { it.thirdPositionId == biddingWinner?.ad?.loadAd?.codeId }
        // The bid is scaled by pr out of 10000 before the comparison. For example, an ecpm of 500
        // with a pr of 5000 gives 1000, which clears a target price of 800. A missing pr leaves
        // the ecpm as it is, and a missing position makes the target 0.
        if ((adResult.ad?.ecpm ?: 0) * 10000 / (adResult.ad?.loadAd?.pr?:10000) >= (targetPlacement?.targetPrice
                ?: 0)
        ) {
            AdUtils.logDebug("竞价广告价格大于目标价格=${targetPlacement?.targetPrice ?: 0}")
            AdUtils.logDebug("最终返回竞价广告：${biddingWinner?.ad}")
            adCallback?.invoke(adResult)
        } else {
            AdUtils.logDebug("竞价广告价格小于目标价格，开始下边的逻辑，兜底广告请求")
            bindAds(null)
            runFloorFallback()
        }
    } else {
        bindAds(null)
        runFloorFallback()
    }
}
