/*
 * Receives load results for template feed ads and stores them on the CsjDrawFeedAdLoader. On
 * failure or an empty result it sets error and reports false through loadCallback. When ads arrive
 * it replaces expressAds, clears items, wires interaction and video listeners to each ad and
 * starts rendering, without calling loadCallback itself.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

//=================================Feed==================================
// 模板信息流广告的加载回调
class FeedLoadListener(private val feedAd: CsjDrawFeedAdLoader, val loadAd: LoadAd) :
    TTAdNative.NativeExpressAdListener {

    override fun onError(errorCode: Int, errorDescription: String?) {
        logWarnWithLoadAd("${feedAd.logPrefix}___onError___code=${errorCode},message=$errorDescription", loadAd)
        // 加载失败
        feedAd.error = AdError(errorCode.toString(), errorDescription)
        feedAd.loadCallback?.invoke(Pair.create(false, feedAd))
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        logWarnWithLoadAd("${feedAd.logPrefix}___onNativeExpressAdLoad___adCount=${ads?.size}", loadAd)
        // The lists are cleared first so a repeated load never keeps ads or items from an earlier
        // one; a null list counts as empty.
        feedAd.expressAds.clear()
        ads?.let { feedAd.expressAds.addAll(it) }
        feedAd.items.clear()
        if (feedAd.expressAds.isNotEmpty()) {
            feedAd.expressAds.forEach { ad ->
                // 设置广告交互回调
                ad.setExpressInteractionListener(ExpressFeedInteractionListener(feedAd, ad))
                // 设置广告视频监听回调
                ad.setVideoAdListener(TtExpressVideoListener(feedAd))
                // 渲染广告
                ad.render()
            }
        } else {
            val errorCodeEnum = ErrorCodeEnum.get(30004)
            // If ErrorCodeEnum.get returns null, the code becomes the text "null" and the message
            // becomes "onFeedloadFail___null".
            feedAd.error = AdError(
                errorCodeEnum?.code.toString(),
                ("onFeedloadFail" + "___" + errorCodeEnum?.content)
            )
            logWarnWithLoadAd("${feedAd.logPrefix}___onNativeExpressAdLoad___暂无广告填充", loadAd)
            feedAd.loadCallback?.invoke(Pair.create(false, feedAd))
        }
    }
}
