/*
 * Loads an ad for a position either from a cache or through bidding. load first calls
 * loadSettingCoroutine on the IO dispatcher. A non-null result is reported straight away, after a
 * possible price fill-in and a display request, and the bidding path is skipped. With no cached
 * ad, BiddingPositionTask runs under a totalTime limit and dispatchResult is called afterwards
 * whatever happened. The cached path never calls dispatchResult.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.model.AdInfoData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 优先使用保价缓存广告，否则在总超时内加载广告，加载结束后统一收尾
 */
internal object CacheAdLoadCoroutine {
    suspend fun CoroutineScope.load(adWaterfallLoader: AdWaterfallLoader,
                                    trackId: String,
                                    positionData: PositionData) {
        val ad = withContext(Dispatchers.IO) {
            loadSettingCoroutine(adWaterfallLoader)
        }
        if (ad != null) {
            logDebug("使用保价缓存广告-${ad.loadAd?.adSource?.content}")
            // A cached ad with no positive price takes targetPrice from the target position whose
            // thirdPositionId equals the ad's codeId. For example, ecpm 0 and a match priced 50
            // gives ecpm 50; with no match, ecpm stays as it is.
            if (ad.ecpm <= 0) {
                adWaterfallLoader.positionData?.targetPositions?.let { targetPositions ->
                    targetPositions.find {
                        it.thirdPositionId == ad.loadAd?.codeId
                    }?.let {
                        ad.ecpm = it.targetPrice
                    }
                }
            }
            //加载缓存成功-请求添加缓存广告展示
            val data = AddRequestAdBody(
                thirdUserId = adWaterfallLoader.adConfig?.userId,
                biddingType = ad.loadAd?.bindingType,
                trackId = trackId,
                adSpaceId = ad.loadAd?.adSpaceId,
                adType = adWaterfallLoader.sceneType,
                adSource = ad.loadAd?.adSource?.code,
                thirdAdSpaceId = ad.loadAd?.positionThirdId,
                adSourceName = ad.loadAd?.adSource?.content,
                errNo = 1,
                adPlatformAccountId = ad.loadAd?.thirdAccountId,
                upStreamSpaceId = ad.loadAd?.codeId,
            )
            // Without an appContext the display request is skipped, but the callback below still
            // fires.
            adWaterfallLoader.appContext?.let {
                AdLoadViewModel.prepareRequest(it, data)
            }
            adWaterfallLoader.adCallback?.invoke(
                AdInfoData(null, true, ad, true)
            )
        } else {
            try {
                // TimeoutCancellationException extends CancellationException, so its catch must
                // stay first or timeouts would be logged as cancellations.
                withTimeout(adWaterfallLoader.totalTime) {
                    BiddingPositionTask(
                        positionData = positionData,
                        loader = adWaterfallLoader,
                        scope = this@load,
                    ).run()
                }
            } catch (e: TimeoutCancellationException) {
                logDebug("总超时触发（${adWaterfallLoader.totalTime}ms），终止所有广告加载任务")
            } catch (e: CancellationException) {
                logDebug("广告加载任务被主动取消")
            } catch (e: Exception) {
                logDebug("广告加载主流程异常：${e.message}")
            } finally {
                // dispatchResult runs after success, timeout, cancellation or error alike.
                adWaterfallLoader.dispatchResult()
            }
        }
    }
}
