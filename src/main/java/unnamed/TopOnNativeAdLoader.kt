/*
 * Loads a TopOn native feed ad and renders it. loadAd needs an Activity, creates an ATNative with
 * an AnyThinkNativeListener and requests an ad sized from the requested or screen width.
 * bindNativeView works on whatever nativeAd holds: it attaches listeners, inflates the layout,
 * renders either express or self-rendered content, prepares the view, reports it shown and records
 * its ecpm. Win and loss notices go through the top ad's ADX handler, with the RMB price divided
 * by the exchange rate. isReady always returns true and show does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.TextView

import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATSDKUtils
import com.anythink.core.basead.adx.api.IATAdxHandler
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.ATNativeView
import com.anythink.nativead.api.NativeAd
import com.teltalor.sdk.R
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

import kotlin.jvm.internal.Ref

class TopOnNativeAdLoader(
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {

    var nativeLoader: ATNative? = null
    var nativeAd: NativeAd? = null
    /**
     * Filled during bindNativeView and then passed to prepare.
     */
    var prepareInfo: ATNativePrepareInfo? = null
    var nativeView: ATNativeView? = null
    var selfRenderView: View? = null
    val logTag = "loadFeed___TopOn"

    override fun sendLossNotice(data: BinddingData) {
        // Nothing is sent unless the loader has a top ad and that ad has an ADX handler.
        nativeLoader?.checkAdStatus()?.getATTopAdInfo()?.let {
            hashMapOf<String, Any>().also {
                it["bidding_name"] = data.mAdLoad?.adSource?.name ?: ""
            }.let { map ->
                it.getAdxHandler()?.run {
                    // convert the RMB price to USD when a rate is available
                    var price = resolvePrice(data).toDouble()
                    val time = ATSDKUtils.getUsdChangeToRmbRate()
                    // With a price of 700 and a rate of 7.0, 100 is sent. A rate of 0 or less
                    // leaves the price unchanged.
                    price /= if (time > 0) time else 1.0
                    notifyLose(IATAdxHandler.LOSS_REASON.LOSS_TO_NORMAL, price, map)
                }
            }
        }
    }

    override fun sendWinNotice(data: BinddingData, maxData: BinddingData) {
        nativeLoader?.checkAdStatus()?.getATTopAdInfo()?.let {
            hashMapOf<String, Any>().also {
                // This is the same conversion as in sendLossNotice, applied to the highest competing bid
                // and sent as second_price.
                var price = resolvePrice(maxData).toDouble()
                val time = ATSDKUtils.getUsdChangeToRmbRate()
                price /= if (time > 0) time else 1.0
                it["second_price"] = price
                it["bidding_name"] = maxData.mAdLoad?.adSource?.name ?: ""
            }.let { map ->
                it.getAdxHandler()?.notifyWin(map)
            }
        }
    }

    fun loadAd(context: Context, loadAd: LoadAd) {
        // If the Context is not an Activity, the cast throws ClassCastException.
        activity = context as Activity
        this.loadAd = loadAd

        nativeLoader = ATNative(context, loadAd.codeId, AnyThinkNativeListener(this, loadAd))
        hashMapOf<String, Any>().also {
            it["key_width"] = loadAd.width ?: AdUtils.getScreenWidthPx(context)
            // The height is three quarters of the width from either source. For example, a width
            // of 1080 gives 810, and integer division truncates odd results.
            it["key_height"] = (loadAd.width ?: AdUtils.getScreenWidthPx(context)) * 3 / 4
        }.let {
            nativeLoader?.setLocalExtra(it)
            nativeLoader?.makeAdRequest()
        }
    }

    /**
     * The ad is released first, and then every view and prepare reference is cleared.
     */
    override fun destroy() {
        nativeAd?.destory()
        nativeAd = null
        nativeLoader = null
        prepareInfo = null
        nativeView = null
        selfRenderView = null
    }

    fun bindNativeView() {
        nativeAd?.setAdRevenueListener(RevenueCallback(this))
        nativeAd?.setNativeEventListener(TopOnNativeEventListener(this))
        nativeAd?.setDislikeCallbackListener(NativeDislikeListener(this))

        // The layout is inflated without a parent; its two views become the render targets below.
        View.inflate(activity, R.layout.layout_topon_feed_native, null).let {
            nativeView = it.findViewById<ATNativeView>(R.id.native_ad_view)
            selfRenderView = it.findViewById(R.id.native_selfrender_view)
        }

        // Render failures are only printed, and the steps below still run with whatever views and
        // prepareInfo were set.
        try {
            prepareInfo = ATNativePrepareExInfo()
            // Express ads render into nativeView alone. Self-render ads first have DensityUtil
            // bind the ad material into selfRenderView and fill prepareInfo, and then render with
            // both views.
            if (nativeAd?.isNativeExpress == true) {
                nativeAd?.renderAdContainer(nativeView, null)
            } else {
                activity?.let {
                    DensityUtil.bindSelfRender(it, nativeAd?.adMaterial, selfRenderView, prepareInfo)
                }
                nativeAd?.renderAdContainer(nativeView, selfRenderView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The download CTA listener is attached only for non-express ads whose interaction type is
        // 1 and whose prepared CTA view is a TextView. The TextView is passed to the listener
        // wrapped in a Ref.ObjectRef.
        if (nativeAd == null || nativeAd?.isNativeExpress != true) {
            nativeAd?.adMaterial?.let {
                if (it.nativeAdInteractionType == 1 && prepareInfo?.ctaView != null && prepareInfo?.ctaView is TextView) {
                    val ctaView = Ref.ObjectRef<TextView>()
                    ctaView.element = prepareInfo?.ctaView as TextView
                    nativeAd?.setAdDownloadListener(AppDownloadCtaListener(this, ctaView))
                }
            }
        }

        // prepare runs after rendering, so it receives the prepareInfo that self-render binding
        // filled.
        nativeAd?.prepare(nativeView, prepareInfo)
        nativeView?.visibility = View.VISIBLE
        // feedListener is told the ad was shown even if rendering threw above.
        feedListener?.onADShow(nativeView)

        // ecpm and items are both reset to this one ad; a missing ecpm gives 0.
        ecpm = nativeAd?.adInfo?.getEcpm(ATAdConst.CURRENCY.RMB_CENT)?.toInt() ?: 0
        items.clear()
        items.add(NativeAdView(nativeView, nativeAd?.adInfo?.getEcpm(ATAdConst.CURRENCY.RMB_CENT)?.toInt() ?: 0))
    }

    override fun isReady(): Boolean {
        // This always returns true, whether or not nativeAd is set.
        return true
    }

    /**
     * Nothing happens here; the view is made visible and reported as shown in bindNativeView.
     */
    override fun show() {
    }

}
