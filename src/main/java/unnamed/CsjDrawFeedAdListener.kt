/*
 * Receives draw-feed load results for a CsjDrawFeedAdLoader and reports failures through the
 * loader's loadCallback as a Pair of false and the loader. On load, only express ads are kept in
 * nativeViews, and each one is rendered with a DrawExpressRenderListener that takes over reporting
 * the result. With no express ads, it records error 30004 and reports failure.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * CsjDrawFeedAdLoader 的 DrawFeedAdListener 实现
 */
class CsjDrawFeedAdListener(
    private val adLoader: CsjDrawFeedAdLoader,
    private val loadAd: LoadAd
) : TTAdNative.DrawFeedAdListener {

    override fun onError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd(
            "${adLoader.logPrefix}___onError___code=$code,message=$message",
            loadAd
        )

        // 记录错误
        adLoader.error = AdError(code.toString(), message)

        // 回调加载结果
        adLoader.loadCallback?.invoke(Pair.create(false, adLoader))
    }

    override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {
        AdUtils.logWarnWithLoadAd(
            "${adLoader.logPrefix}___onNativeExpressAdLoad___adCount=${ads?.size}",
            loadAd
        )

        // 只保留模板渲染的广告
        adLoader.nativeViews.clear()
        // A null list is handled like an empty one and ends in the no-fill branch below.
        ads?.forEach { ad ->
            if (ad.mediationManager.isExpress()) {
                adLoader.nativeViews.add(ad)
            }
        }
        // items is emptied on every load, before any render starts.
        adLoader.items.clear()

        if (adLoader.nativeViews.isNotEmpty()) {
            adLoader.nativeViews.forEach { ad ->
                // 设置渲染回调并渲染广告
                ad.setExpressRenderListener(
                    DrawExpressRenderListener(adLoader, ad)
                )
                // No success callback is fired here; the outcome comes from the render listener
                // set just above.
                ad.render()
            }
        } else {
            // 无广告填充错误
            val errorEnum = ErrorCodeEnum.get(30004)
            // If ErrorCodeEnum has no entry for 30004, the stored code becomes the text "null".
            adLoader.error = AdError(
                errorEnum?.code.toString(),
                "onFeedloadFail___${ErrorCodeEnum.get(30004)?.content}"
            )
            AdUtils.logWarnWithLoadAd(
                "${adLoader.logPrefix}___onNativeExpressAdLoad___暂无广告填充",
                loadAd
            )
            adLoader.loadCallback?.invoke(Pair.create(false, adLoader))
        }
    }
}
