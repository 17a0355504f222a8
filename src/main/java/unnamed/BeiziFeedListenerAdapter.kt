/*
 * Forwards BeiZi native feed ad events to a BeiZiNativeAd adapter and logs each one with the
 * LoadAd. Load outcomes go to the adapter's mLoadCallBack as a (success, adapter) pair. Close,
 * click and show events go to the optional feedListener along with the stored adView. onAdLoaded
 * must run before the display callbacks so that adView is set; otherwise they receive whatever
 * adView held before.
 */
package unnamed

import android.util.Pair
import android.view.View
import com.beizi.fusion.NativeAdListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView

internal class BeiziFeedListenerAdapter(private val adapter: BeiZiNativeAd, private val loadAd: LoadAd): NativeAdListener {
    override fun onAdClosed(view: View?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdClosed",loadAd)
        adapter.feedListener?.onAdClose(adapter.adView)
    }

    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdClick",loadAd)
        adapter.feedListener?.onClick(adapter.adView)
    }

    override fun onAdFailed(code: Int) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdLoadFailure___code=$code",loadAd)
        // Only the BeiZi number is kept, as the error code; the message comes from the shared
        // load-failure enum entry, not from BeiZi.
        adapter.setError(AdError(code.toString(), com.teltalor.sdk.datasource.bean.ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.content))
        adapter.mLoadCallBack.invoke(Pair.create(false, adapter))
    }

    override fun onAdLoaded(view: View?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdLoaded",loadAd)
        // adView, ecpm and items are filled before mLoadCallBack runs so the caller sees a ready
        // ad. A non-null items list is cleared first so it holds only this one NativeAdView. ecpm
        // falls back to 0 when nativeAd or its ecpm is null.
        adapter.adView = view
        adapter.ecpm = adapter?.nativeAd?.ecpm?:0
        adapter.items?.clear()
        adapter.items?.add(NativeAdView(adapter.adView, adapter?.nativeAd?.ecpm?:0))
        adapter.mLoadCallBack.invoke(Pair.create(true, adapter))
    }

    /**
     * Handled the same way as the View-taking overload above, so both close callbacks reach
     * feedListener.onAdClose.
     */
    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdClosed",loadAd)
        adapter.feedListener?.onAdClose(adapter.adView)
    }

    override fun onAdShown() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdShown",loadAd)
        adapter.feedListener?.onADShow(adapter.adView)
    }
}
