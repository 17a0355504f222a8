package unnamed

import android.util.Pair
import android.view.View
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView
import com.tuoxin.adsdk.lib.interf.PtgNativeExpressAd
import com.tuoxin.adsdk.lib.model.AdError

class NativeExpressAdListener2(private val adapter: ExpressNativeAdHolder, private val loadAd: LoadAd) : PtgNativeExpressAd.AdInteractionListener {
    /**
     * expressAdView is ignored; the view is read from the adapter's ad instead.
     */
    override fun onRenderSuccess(expressAdView: View?) {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onRenderSuccess",loadAd)
        val view = adapter.nativeExpressAd?.expressAdView
        // Clearing first keeps a single item even if rendering succeeds more than once.
        adapter.items.clear()
        // ecpm is converted with toInt; a missing ad or ecpm gives 0.
        adapter.items.add(NativeAdView(view, adapter.nativeExpressAd?.ecpm?.toInt() ?: 0))
        adapter.loadCallback.invoke(Pair.create(true, adapter))

    }

    /**
     * Render failure reaches bannerListener only; loadCallback is not invoked here.
     */
    override fun onRenderFail(errorInfo: AdError?) {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onRenderError___code=" + errorInfo?.errorCode + ",message=" + errorInfo?.message,loadAd)
        adapter.bannerListener?.onShowFail("广告渲染失败:code="+errorInfo?.errorCode + ",message=" + errorInfo?.message)
    }

    override fun onAdShow() {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdShow",loadAd)
        adapter.bannerListener?.onShow()
    }

    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdClicked",loadAd)
        adapter.bannerListener?.onClick()
    }

    override fun onAdDismiss() {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdDismiss",loadAd)
        adapter.bannerListener?.onAdClose()
    }

}
