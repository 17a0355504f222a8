/*
 * Handles banner express-ad load results for CsjBannerAd and reports them through its
 * mLoadCallBack as a Pair of a success flag and the loader. Errors and empty results set
 * adLoader.error before reporting false, while a non-empty result keeps only the first ad.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * CsjBannerAd 的 NativeExpressAdListener 实现
 */
class ExpressAdLoadListener(
    private val adLoader: CsjBannerAd,// 持有外部类引用
    private val loadAd: LoadAd
) : TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd(adLoader.logTag + "___onError__code=" + code + "__msg=" + message, loadAd)
        adLoader.error = AdError(code.toString(), message)

        // The callback is read into a local so the null check and the call use the same value;
        // when it is null the result is dropped, but error stays set.
        val callback = adLoader.mLoadCallBack
        if (callback != null) {
            callback(Pair.create(false, adLoader))
        }
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if (ads != null && ads.size > 0) {
            // 有广告
            adLoader.expressAd = ads[0]
            AdUtils.logWarnWithLoadAd(adLoader.logTag + "___onNativeExpressAdLoad", loadAd)

            val callback = adLoader.mLoadCallBack
            if (callback != null) {
                callback(Pair.create(true, adLoader))
            }
        } else {
            // 无广告
            adLoader.error = AdError("", "onBannerLoadFail___暂无广告填充")
            AdUtils.logWarnWithLoadAd(adLoader.logTag + "___onNativeExpressAdLoad___暂无广告填充", loadAd)

            val callback = adLoader.mLoadCallBack
            if (callback != null) {
                callback(Pair.create(false, adLoader))
            }
        }
    }
}
