/*
 * Forwards tuoxin express native ad events to ExpressNativeAdHolder, and each event is logged with
 * the holder's tag. A successful render replaces items with one NativeAdView and reports true
 * through loadCallback. Show, click and dismiss events go to feedListener with the express ad
 * view.
 */
package unnamed

import android.util.Pair
import android.view.View
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView
import com.tuoxin.adsdk.lib.interf.PtgNativeExpressAd
import com.tuoxin.adsdk.lib.model.AdError

class PtgNativeExpressListener(private val adapter: ExpressNativeAdHolder, private val loadAd: LoadAd) : PtgNativeExpressAd.AdInteractionListener {
    override fun onRenderSuccess(expressAdView: View?) {
        AdUtils.logWarnWithLoadAd(adapter.tag + "___onRenderSuccess",loadAd)
        val view = adapter.expressAd?.expressAdView
        // Clearing first ensures a repeated render leaves exactly one entry.
        adapter.items.clear()
        // The view comes from adapter.expressAd, not the callback parameter; ecpm becomes an Int
        // and is 0 when missing.
        adapter.items.add(NativeAdView(view, adapter.expressAd?.ecpm?.toInt() ?: 0))
        adapter.loadCallback.invoke(Pair.create(true, adapter))

    }

    /**
     * Render failure reaches feedListener and completes the load through loadCallback.
     */
    override fun onRenderFail(errorInfo: AdError?) {
        AdUtils.logWarnWithLoadAd(adapter.tag + "___onRenderError___code=" + errorInfo?.errorCode + ",message=" + errorInfo?.message,loadAd)
        // Null code or message values appear as "null" in this text.
        adapter.feedListener?.onShowFail(adapter.expressAd?.expressAdView, "广告渲染失败:code="+errorInfo?.errorCode + ",message=" + errorInfo?.message)
        adapter.loadCallback.invoke(Pair.create(false, adapter))
    }

    override fun onAdShow() {
        AdUtils.logWarnWithLoadAd(adapter.tag + "___onAdShow",loadAd)
        adapter.feedListener?.onADShow(adapter.expressAd?.expressAdView)
    }

    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd(adapter.tag + "___onAdClicked",loadAd)
        adapter.feedListener?.onClick(adapter.expressAd?.expressAdView)
    }

    override fun onAdDismiss() {
        AdUtils.logWarnWithLoadAd(adapter.tag + "___onAdDismiss",loadAd)
        adapter.feedListener?.onAdClose(adapter.expressAd?.expressAdView)
    }

}
