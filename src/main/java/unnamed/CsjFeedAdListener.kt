/*
 * Handles the TTAdNative feed load result for a CsjFeedAdLoader. An error is stored on the loader
 * and reported as a failed load. A loaded batch is narrowed to express ads, and each one is bound
 * to the loader and rendered, with no load callback invoked. If no express ad remains, the
 * ErrorCodeEnum entry for 30004 becomes the error and a failed load is reported.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class CsjFeedAdListener(
    private val adManager: CsjFeedAdLoader,
    private val loadAd: LoadAd
) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd(
            "${CsjFeedAdLoader.getAdTag(adManager)}___onError___code=$code,message=$message",
            loadAd
        )
        adManager.setError(AdError(code.toString(), message))
        adManager.loadCallback?.invoke(Pair.create(false, adManager))
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        AdUtils.logWarnWithLoadAd(
            "${CsjFeedAdLoader.getAdTag(adManager)}___onNativeExpressAdLoad___adCount=${ads?.size}",
            loadAd
        )
        // Cleared first so the list holds only this batch's express ads; a null or empty batch
        // goes to the failure branch.
        CsjFeedAdLoader.getFeedAds(adManager).clear()
        ads?.forEach {
            if (it.mediationManager.isExpress) {//如果是模板广告
                CsjFeedAdLoader.getFeedAds(adManager).add(it)
                // Runs for each express ad, so any express ad in the batch empties the loader's
                // items.
                adManager.getItems().clear()
            }
        }

        if (!CsjFeedAdLoader.getFeedAds(adManager).isNullOrEmpty()) {
            CsjFeedAdLoader.getFeedAds(adManager).forEach {
                adManager.bindFeedAd(it)
                it.render()
            }
        } else {
            ErrorCodeEnum[30004].run {
                adManager.setError(
                    AdError(
                        this?.code.toString(),
                        "onFeedloadFail___${ErrorCodeEnum[30004]?.content}"
                    )
                )
            }
            AdUtils.logWarnWithLoadAd(
                "${CsjFeedAdLoader.getAdTag(adManager)}___onNativeExpressAdLoad___暂无广告填充",
                loadAd
            )
            adManager.loadCallback?.invoke(Pair.create(false, adManager))
        }
    }
}
