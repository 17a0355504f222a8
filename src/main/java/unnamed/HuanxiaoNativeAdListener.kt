/*
 * Turns Huanxiao native load results into the loader's state and its loadCallback. A failure or an
 * empty response list stores an AdError and reports false. Otherwise, each response becomes a
 * NativeAdView in adList, ecpm is set, and true is reported. The loader is passed back in the Pair
 * so that the caller can read error, ecpm and adList from it.
 */
package unnamed

import android.util.Pair

import com.huanxiao.sdk.api.AdError
import com.huanxiao.sdk.api.natives.HXNativeAdListener
import com.huanxiao.sdk.api.natives.HXNativeAdResponse
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

internal class HuanxiaoNativeAdListener(
    private val loader: HuanxiaoNativeAdLoader,
    private val loadAd: LoadAd
) : HXNativeAdListener {
    override fun onAdLoadError(adError: AdError?) {
        AdUtils.logWarnWithLoadAd(
            "${HuanxiaoNativeAdLoader.getLogTag(loader)}___onAdLoadError___code=${adError?.code},message=${adError?.msg}",
            loadAd
        )
        // If adError is null, the code becomes the string "null" and the message is null.
        loader.error = com.teltalor.sdk.loadAd.model.AdError(adError?.code.toString(), adError?.msg)
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onAdLoadSuccess(responses: MutableList<HXNativeAdResponse>?) {
        // A null or empty list counts as no fill and gets error 30004 from ErrorCodeEnum rather
        // than a code from the SDK.
        if (responses.isNullOrEmpty()) {
            loader.error = com.teltalor.sdk.loadAd.model.AdError(
                ErrorCodeEnum.get(30004)?.code.toString(),
                "onFeedAdLoad___${ErrorCodeEnum.get(30004)?.content}"
            )
            AdUtils.logWarnWithLoadAd("${HuanxiaoNativeAdLoader.getLogTag(loader)}___onFeedAdLoad___暂无广告填充", loadAd)
            loader.loadCallback?.invoke(Pair.create(false, loader))
        } else {
            AdUtils.logWarnWithLoadAd("${HuanxiaoNativeAdLoader.getLogTag(loader)}___onAdLoadSuccess", loadAd)
            responses?.let {
                // ecpm is the highest price among the responses, replacing any earlier value. For
                // example, ads at 10.5 and 20.7 give 20.
                loader.ecpm = it.maxOf { r -> r.getECPM().toInt() }
                for (ad in it) {
                    // One view per response, each keeping its own truncated price, so adList can
                    // hold several ads while ecpm holds only the highest.
                    loader.adList.add(NativeAdView(ad.expressAdView, ad.getECPM().toInt()))
                }
            }
            // Reported only after every response has been added to adList.
            loader.loadCallback?.invoke(Pair.create(true, loader))
        }
    }

}
