/*
 * Handles the load result of a native express request for a JuTuiFeedLoader. A failure, or a null
 * or empty list, stores an AdError on the loader and reports false through loadCallback. A
 * non-empty list clears getItems(), appends the ads to feedAds and starts render on each ad with
 * its own NativeExpressFeedListener. No success is reported from this class.
 */
package unnamed

import android.util.Pair
import com.jutui.ads.core.modle.AdError
import com.jutui.ads.core.nativeex.JuTuiNativeExpressAdLoadListener
import com.jutui.ads.core.nativeex.NativeExpressAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.LoadAd

class NativeExpressLoadListener(private val rewardAdapter: JuTuiFeedLoader, private val loadAd: LoadAd) : JuTuiNativeExpressAdLoadListener {
    override fun onAdLoadFail(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${rewardAdapter.logTag}___onAdLoadFail___code=${error?.code},msg=${error?.message}", rewardAdapter.loadAd)
        // Calling toString on a null code or message gives the text "null", so both strings in the
        // stored AdError are never null.
        rewardAdapter.error = com.teltalor.sdk.loadAd.model.AdError(error?.code.toString(), error?.message.toString())
        rewardAdapter.loadCallback?.invoke(Pair.create(false, rewardAdapter))
    }

    override fun onAdLoadSuccess(ads: List<NativeExpressAd>?) {
        if (ads != null && ads.isNotEmpty()) {
            AdUtils.logWarnWithLoadAd("${rewardAdapter.logTag}___onAdLoadSuccess", loadAd)
            rewardAdapter.getItems().clear()
            rewardAdapter.feedAds.addAll(ads)
            // Render starts for every element of feedAds after the addAll, not only for the ads in
            // this call.
            for (nativeExpressAd in rewardAdapter.feedAds) {
                nativeExpressAd.render(NativeExpressFeedListener(rewardAdapter, loadAd, nativeExpressAd))
            }
        } else {
            AdUtils.logWarnWithLoadAd("${rewardAdapter.logTag}___onAdLoadSuccess___暂无广告填充", loadAd)
            // If ErrorCodeEnum.get returns null, the code and content both show as "null" in the
            // stored error.
            val errorCodeEnum = ErrorCodeEnum.get(30004)
            rewardAdapter.error = com.teltalor.sdk.loadAd.model.AdError(errorCodeEnum?.code.toString(), "onNativeAdReceived___" + errorCodeEnum?.content)
            AdUtils.logWarnWithLoadAd("${rewardAdapter.logTag}___onAdLoadSuccess___暂无广告填充", rewardAdapter.loadAd)
            rewardAdapter.loadCallback?.invoke(Pair.create(false, rewardAdapter))
        }
    }
}
