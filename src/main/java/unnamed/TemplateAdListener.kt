/*
 * Passes AdVista template ad events on to an AdvistaFeedAdapter. A successful load stores the
 * TemplateAd, its ecpm and its view on the adapter and rebuilds items with one NativeAdView. The
 * success callback waits for onResourceReady. A load error sets error and reports failure at once.
 * Click, exposure, skip, close and show-failure events go to the adapter's feedListener along with
 * the stored adView.
 */
package unnamed

import android.util.Pair
import com.zenvero.advista.mob.ad.TemplateAd
import com.zenvero.advista.mob.ad.listener.AdListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class TemplateAdListener : AdListener {

    private var adLoader: AdvistaFeedAdapter
    private var loadAd: LoadAd

    constructor(adLoader: AdvistaFeedAdapter, loadAd: LoadAd) {
        this.adLoader = adLoader
        this.loadAd = loadAd
    }

    // 广告加载成功，保存广告及其view
    override fun onAdLoaded(templateAd: TemplateAd?) {
        AdUtils.logWarnWithLoadAd("${adLoader.logTag}___onAdSucceed", loadAd)
        adLoader.templateAd = templateAd
        // A null ad or a null proxy gives an ecpm of 0. items is cleared so that, after each load,
        // it holds only this ad's view.
        adLoader.ecpm = adLoader.templateAd?.adControllerProxy?.ecpm ?: 0
        adLoader.items.clear()
        adLoader.adView = templateAd?.adControllerProxy?.adView
        adLoader.apply {
            // The view added here is the adView stored just above, so a null proxy adds an entry
            // with a null view.
            items.add(
                NativeAdView(
                    adView, templateAd?.adControllerProxy?.ecpm ?: 0
                )
            )
        }
    }


    // 拉取失败
    override fun onLoadError(errorCode: Int, errorMsg: String) {
        AdUtils.logWarnWithLoadAd("${adLoader.logTag}___onAdFailed___code=${errorCode},message=$errorMsg", loadAd)
        adLoader.apply {
            error = AdError(errorCode.toString(), errorMsg)
        }
        adLoader.loadCallback?.also { it.invoke(Pair.create<Boolean, BaseAdController>(false, adLoader)) }
    }

    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd("${adLoader.logTag}___onAdClicked", loadAd)
        adLoader.run {
            feedListener?.onClick(adView)
        }
    }


    /**
     * Skip and close both call onAdClose, so the feedListener cannot tell them apart.
     */
    override fun onAdSkipped() {
        AdUtils.logWarnWithLoadAd("${adLoader.logTag}___onAdSkipped", loadAd)
        adLoader.run {
            feedListener?.onAdClose(adView)
        }
    }

    override fun onAdClosed() {
        // 广告关闭回调
        AdUtils.logWarnWithLoadAd("${adLoader.logTag}___onAdClosed", loadAd)
        adLoader.run {
            feedListener?.onAdClose(adView)
        }
    }

    override fun onAdExposure() {
        AdUtils.logWarnWithLoadAd("${adLoader.logTag}___onAdExposure", loadAd)
        adLoader.run {
            feedListener?.onADShow(adView)
        }
    }

    /**
     * Exposure failure and show error both call onShowFail and differ only by the prefix in the
     * message.
     */
    override fun onAdExposureFailed(errorCode: Int, errorMsg: String) {
        AdUtils.logWarnWithLoadAd("${adLoader.logTag}___onAdExposureFailed___code=${errorCode},message=$errorMsg", loadAd)
        adLoader.run {
            feedListener?.onShowFail(adView, "onAdExposureFailed___code=${errorCode},message=$errorMsg")
        }
    }

    override fun onShowError(errorCode: Int, errorMsg: String) {
        // 展示失败
        AdUtils.logWarnWithLoadAd("${adLoader.logTag}___onShowError___code=${errorCode},message=$errorMsg", loadAd)
        adLoader.run {
            feedListener?.onShowFail(adView, "onShowError___code=${errorCode},message=$errorMsg")
        }
    }

    /**
     * Success is reported here, not in onAdLoaded, so the callback fires only once the resource is
     * ready. onAdLoaded must run first for items to hold the ad.
     */
    override fun onResourceReady() {
        AdUtils.logWarnWithLoadAd("${adLoader.logTag}___onResourceReady", loadAd)
        adLoader.loadCallback?.also { it.invoke(Pair.create<Boolean, BaseAdController>(true, adLoader)) }
    }

}
