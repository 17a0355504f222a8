/*
 * Handles GDT native express callbacks for a GdtDrawAdLoader. A loaded list is stored in
 * expressAdViews and every view is rendered, and each render result then adds one NativeAdView to
 * items. The load result is reported once items reaches the size of expressAdViews, so the render
 * callbacks drive completion. An empty list or onNoAD reports failure at once, with an error
 * stored on the holder. Exposure and click are forwarded to drawListener, and a closed view is
 * destroyed.
 */
package unnamed

import android.util.Pair
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

class NativeExpressAdListener(private val holder: GdtDrawAdLoader, private val loadAd: LoadAd) :
    NativeExpressAD.NativeExpressADListener {
    override fun onADLoaded(adList: MutableList<NativeExpressADView>?) {
        logWarnWithLoadAd("${holder.adTag}___onADLoaded___adCount=${adList?.size}", loadAd)
        // A null list counts as empty, and failure is reported without rendering anything.
        if (adList.isNullOrEmpty()) {
            //没有广告填充
            holder.error = AdError(
                "${ErrorCodeEnum.get(30004)?.code}",
                "onFeedloadFail___${ErrorCodeEnum.get(30004)?.content}"
            )
            logWarnWithLoadAd("${holder.adTag}___onADLoaded___暂无广告填充", loadAd)
            holder.loadCallback?.invoke(Pair.create(false, holder))
            return
        }
        // Earlier views and items are cleared so the count check in the render callbacks compares
        // only this batch.
        holder.expressAdViews.clear()
        holder.expressAdViews.addAll(adList)
        holder.items.clear()
        //开始广告渲染
        for (adView in adList) {
            adView.render()
        }
    }

    /**
     * A failed render adds a placeholder without a view so the count can reach expressAdViews.size;
     * placeholders are dropped at the end, and if every render failed the load fails.
     */
    override fun onRenderFail(adView: NativeExpressADView?) {
        logWarnWithLoadAd("${holder.adTag}___onRenderFail", loadAd)
        // Price rule: a positive ecpm is used; otherwise bindingType 3 falls back to the loader's
        // targetPrice (0 if null) and other types use 0. For example, ecpm -1 with bindingType 3
        // and targetPrice 50 gives 50.
        adView?.let {
            holder.items.add(
                NativeAdView(
                    null, if (holder.loadAd?.bindingType == 3) {
                        if (adView.ecpm > 0) {
                            adView.ecpm
                        } else {
                            holder.loadAd?.targetPrice ?: 0
                        }
                    } else {
                        if (adView.ecpm > 0) {
                            adView.ecpm
                        } else {
                            0
                        }
                    }
                )
            )
        }
        if (holder.items.size == holder.expressAdViews.size) {
            holder.isBidLost = true
            holder.items.removeAll { item -> item.view == null }
                if (holder.items.isEmpty()) holder.error = AdError(ErrorCodeEnum.TYPE_Pision_RenderFail.code.toString(), ErrorCodeEnum.TYPE_Pision_RenderFail.content)
                // The boolean is true when at least one rendered view remains, so a partial render
                // still counts as success.
                holder.loadCallback?.invoke(Pair.create(holder.items.isNotEmpty(), holder))
        }
    }

    override fun onRenderSuccess(adView: NativeExpressADView?) {
        adView?.let {
            logWarnWithLoadAd("${holder.adTag}___onRenderSuccess", loadAd)
            holder.bindExpressAdView(it)
            // ecpm is the highest view's, a negative one counting 0. For example, two views with
            // ecpm 120 and 80 give 120.
            holder.ecpm = maxOf(holder.ecpm, if (adView.ecpm < 0) 0 else adView.ecpm)
            // Same price rule as onRenderFail, but this item keeps its view, so it survives the
            // final filtering.
            holder.items.add(
                NativeAdView(
                    adView, if (holder.loadAd?.bindingType == 3) {
                        if (adView.ecpm > 0) {
                            adView.ecpm
                        } else {
                            holder.loadAd?.targetPrice ?: 0
                        }
                    } else {
                        if (adView.ecpm > 0) {
                            adView.ecpm
                        } else {
                            0
                        }
                    }
                )
            )
            // With mixed results, e.g. three views where one render fails, the callback that adds
            // the third item removes the placeholder and reports success with two views.
            if (holder.items.size == holder.expressAdViews.size) {
                holder.isBidLost = true
                holder.items.removeAll { item -> item.view == null }
                if (holder.items.isEmpty()) holder.error = AdError(ErrorCodeEnum.TYPE_Pision_RenderFail.code.toString(), ErrorCodeEnum.TYPE_Pision_RenderFail.content)
                holder.loadCallback?.invoke(Pair.create(holder.items.isNotEmpty(), holder))
            }
        }
    }

    override fun onADExposure(adView: NativeExpressADView?) {
        logWarnWithLoadAd("${holder.adTag}___onADExposure", loadAd)
        //广告曝光回调
        holder.drawListener?.onShow()
    }

    override fun onADClicked(adView: NativeExpressADView?) {
        logWarnWithLoadAd("${holder.adTag}___onADClicked", loadAd)
        //广告点击回调
        holder.drawListener?.onClick()
    }

    override fun onADClosed(adView: NativeExpressADView?) {
        logWarnWithLoadAd("${holder.adTag}___onADClosed", loadAd)
        //广告关闭回调
        adView?.destroy()
    }

    override fun onNoAD(e: com.qq.e.comm.util.AdError?) {
        logWarnWithLoadAd(
            "${holder.adTag}___onNoAD__errorCode=${e?.errorCode}__errorMsg=${e?.errorMsg}",
            loadAd
        )
        // A null error gives the string null for the code; isBidLost is set to false here, unlike
        // the render paths.
        holder.error = AdError(e?.errorCode.toString(), e?.errorMsg)
        holder.isBidLost = false
        holder.loadCallback?.invoke(Pair.create(false, holder))
    }

    override fun onADLeftApplication(adView: NativeExpressADView?) {
        logWarnWithLoadAd("${holder.adTag}___onADLeftApplication", loadAd)
    }
}
