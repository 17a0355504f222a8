/*
 * Hands a load result back to a suspended coroutine and then records it. It resumes the waiting
 * continuation, caches successful ads whose bindingType is 3 under the loader's codeId, and
 * appends one RequestProcessData entry to the loader's callbacks list.
 */
package unnamed

import android.util.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.teltalor.sdk.loadAd.model.RequestProcessData

class BidResultCallback(
    private val loader: AdWaterfallLoader,
    private val cont: Continuation<Pair<Boolean, BaseAdController?>>
) : ((Pair<Boolean, BaseAdController?>) -> Unit) {
    override fun invoke(result: Pair<Boolean, BaseAdController?>) {
        AdUtils.logDebug("广告加载返回回调")

        // A Continuation may be resumed only once; runCatching drops the exception a second
        // invocation would raise, so later results are still cached and recorded.
        runCatching { cont.resume(result) }

        val ad = result.second
        val loadAd = ad?.loadAd
        if (loadAd != null) {
            // 加载成功且 bindingType 为 3 时加入缓存
            if (result.first && loadAd.bindingType == 3) {
                AdCache.instance.put(loader.codeId ?: "", ad)
            }
            // 记录请求过程数据
            val loadSuccess = result.first
            val adUnitId = loadAd.positionThirdId
            val adAppId = loadAd.thirdAccountId
            val adspaceId = loadAd.adSpaceId
            val adPlatform = loadAd.adSource?.code
            val advertiseUnit = loadAd.adSource?.content
            val ecpm = ad.ecpm
            val layerNo = loadAd.bindingType
            val loadDuration = ad.elapsedTime().toString()
            // Only failed loads carry an error string, e.g. "code=1001,message=timeout";
            // successful loads leave it null.
            val errCodeMsg = if (!result.first) {
                ("code=" + ad.error?.errorCode
                        + ",message=" + ad.error?.errorMsg)
            } else {
                null
            }
            val milestone = loadAd.isAdx

            val loadData = RequestProcessData(
                loadSuccess, adPlatform, adUnitId, adAppId, advertiseUnit,
                adspaceId, loadDuration.toString(), ecpm, layerNo, errCodeMsg,
                milestone
            )
            loader.callbacks.add(loadData)
        }
    }
}
