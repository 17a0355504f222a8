/*
 * Drives a GdtFeedAdLoader through one GDT express feed load. Loaded views are stored in adViews
 * and rendered, and each render result appends one NativeAdView to items. Once items matches
 * adViews in size, the loader's mLoadCallBack reports whether any rendered view remains. An empty
 * load or onNoAD sets loader.error and reports failure at once. Exposure, click and close events
 * go to the loader's feedListener, and a close also destroys the view.
 */
package unnamed

import android.util.Pair
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class GdtFeedAdListener(
    private val loader: GdtFeedAdLoader,
    private val loadAd: LoadAd
) : NativeExpressAD.NativeExpressADListener {

    override fun onADLoaded(
        ads: MutableList<NativeExpressADView>?
    ) {
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onADLoaded___adCount=${ads?.size}", loadAd)
        // A null list and an empty list are handled the same way: error 30004 is recorded and the
        // load fails without rendering anything.
        if (ads.isNullOrEmpty()) {
            loader.error = AdError(
                ErrorCodeEnum.get(30004)?.code.toString(),
                "onFeedloadFail___${ErrorCodeEnum.get(30004)?.content}"
            )
            AdUtils.logWarnWithLoadAd("${loader.logTag}___onADLoaded___暂无广告填充", loadAd)
            loader.mLoadCallBack.invoke(Pair.create(false, loader))
        } else {
            // Both lists are cleared first because the completion checks compare their sizes. Each
            // render answers later through onRenderSuccess or onRenderFail.
            loader.adViews.clear()
            loader.adViews.addAll(ads)
            loader.items.clear()
            ads.forEach {
                it.render()
            }
        }
    }
    override fun onRenderFail(adView: NativeExpressADView?) {
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onRenderFail", loadAd)
        adView?.let {
            // With bindingType 3, an ecpm that is not positive falls back to the request's
            // targetPrice, or 0 if that is missing. Otherwise it falls back to 0. For example,
            // ecpm -1 with targetPrice 50 gives 50 under type 3 and 0 under any other type.
            val price = if (loader.loadAd?.bindingType == 3) {
                if (it.ecpm > 0) {
                    it.ecpm
                } else {
                    loader.loadAd?.targetPrice ?: 0
                }
            } else {
                if (it.ecpm > 0) {
                    it.ecpm
                } else {
                    0
                }
            }
            loader.items.add(NativeAdView(null, price))
            // A failed render counts toward completion as a placeholder without a view. Once every
            // view has reported, the placeholders are dropped and the load succeeds if a view is left.
            if (loader.items.size == loader.adViews.size) {
                // Completion sets biddingFailed to true whatever the outcome, so a later
                // sendLossNotice sends lossReason 1.
                loader.biddingFailed = true
                loader.items.removeAll { item -> item.view == null }
                if (loader.items.isEmpty()) loader.error = AdError(ErrorCodeEnum.TYPE_Pision_RenderFail.code.toString(), ErrorCodeEnum.TYPE_Pision_RenderFail.content)
                loader.mLoadCallBack.invoke(Pair.create(loader.items.isNotEmpty(), loader))
            }
        }
    }

    override fun onRenderSuccess(adView: NativeExpressADView?) {
        adView?.let {
            AdUtils.logWarnWithLoadAd("${loader.logTag}___onRenderSuccess", loadAd)
            // The feedback listener, and for video the media listener, are attached before this
            // view is counted toward completion.
            loader.bindAdView(it)
            // A negative ecpm is added as 0, so the ecpm never decreases.
            loader.ecpm =
                loader.ecpm + if (it.ecpm < 0) {
                    0
                } else {
                    it.ecpm
                }
            val price = if (loader.loadAd?.bindingType == 3) {
                if (it.ecpm > 0) {
                    it.ecpm
                } else {
                    loader.loadAd?.targetPrice ?: 0
                }
            } else {
                if (it.ecpm > 0) {
                    it.ecpm
                } else {
                    0
                }
            }
            loader.items.add(NativeAdView(it, price))
            // For example, with three loaded views where two render and one fails, the last
            // callback brings items to three. The placeholder is then dropped and success is
            // reported with two items.
            if (loader.items.size == loader.adViews.size) {
                loader.biddingFailed = true
                loader.items.removeAll { item -> item.view == null }
                if (loader.items.isEmpty()) loader.error = AdError(ErrorCodeEnum.TYPE_Pision_RenderFail.code.toString(), ErrorCodeEnum.TYPE_Pision_RenderFail.content)
                loader.mLoadCallBack.invoke(Pair.create(loader.items.isNotEmpty(), loader))
            }
        }
    }

    override fun onADClicked(
        adView: NativeExpressADView?
    ) {
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onADClicked", loadAd)
        loader.feedListener?.onClick(adView)
    }

    override fun onADExposure(adView: NativeExpressADView?) {
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onADExposure", loadAd)
        loader.feedListener?.onADShow(adView)
    }

    override fun onADClosed(adView: NativeExpressADView?) {
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onADClosed", loadAd)
        // The view is destroyed before feedListener.onAdClose receives it.
        adView?.destroy()
        loader.feedListener?.onAdClose(adView)
    }

    /**
     * Leaving the app is only logged.
     */
    override fun onADLeftApplication(adView: NativeExpressADView?) {
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onADLeftApplication", loadAd)
    }

    override fun onNoAD(iError: com.qq.e.comm.util.AdError?) {
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onNoAD__errorCode=${iError?.errorCode}__errorMsg=${iError?.errorMsg}", loadAd)
        loader.error = AdError(
            iError?.errorCode.toString(),
            iError?.errorMsg
        )
        // Leaving biddingFailed false makes a later sendLossNotice send lossReason 2.
        loader.biddingFailed = false
        loader.mLoadCallBack.invoke(Pair.create(false, loader))
    }

}
