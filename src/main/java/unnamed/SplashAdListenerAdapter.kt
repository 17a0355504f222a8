/*
 * Each splash callback is logged under the adapter's tag together with the LoadAd. It is then
 * routed by kind: onAdRequest and onNoAd settle the load through mLoadCallBack as a (success,
 * adapter) pair, and the display events reach the optional splashListener. Zoom-out events map to
 * the same listener methods as the normal ones, so the listener may receive onShow, onClick or
 * onAdClose from either path. onAdDownloadSuccess only logs.
 */
package unnamed

import android.util.Pair
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.talnobex.common.Ilistener.XAdSplashListener

/**
 * Maps Talnobex splash callbacks onto the adapter's splashListener and loadCallback.
 */
internal class SplashAdListenerAdapter(private val adapter: WmSplashAd, private val loadAd: LoadAd): XAdSplashListener {


    override fun onAdDismissed() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdDismissed",loadAd)
        adapter.splashListener?.onAdClose()
    }

    /**
     * A download failure is reported as a show failure rather than a load failure, so
     * mLoadCallBack is not called here.
     */
    override fun onAdDownloadFail(error: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdDownloadFail___fail=$error",loadAd)
        adapter.splashListener?.onShowFail("onAdDownloadFail___error=$error")
    }

    override fun onAdDownloadSuccess() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdDownloadSuccess",loadAd)
    }

    /**
     * The load counts as successful at the request callback. ecpm is read from mSplashAd before
     * the callback, with 0 when mSplashAd or its ecpm is null.
     */
    override fun onAdRequest() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdRequest",loadAd)
        adapter.ecpm = adapter?.mSplashAd?.ecpm?:0
        adapter?.mLoadCallBack?.invoke(Pair.create(true, adapter))
    }

    override fun onAdZoomOut() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdZoomOut",loadAd)
        adapter.splashListener?.onShow()
    }

    override fun onAdZoomOutClick() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdZoomOutClick",loadAd)
        adapter.splashListener?.onClick()
    }

    override fun onAdZoomOutDismissed() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onAdZoomOutDismissed",loadAd)
        adapter.splashListener?.onAdClose()
    }

    override fun onClick() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onClick",loadAd)
        adapter.splashListener?.onClick()
    }

    override fun onExposure() {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onExposure",loadAd)
        adapter.splashListener?.onShow()
    }

    override fun onExposureFailed(error: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onExposureFailed___fail=$error",loadAd)
        adapter.splashListener?.onShowFail("onExposureFailed___error=$error")
    }

    /**
     * A missing ad is treated as a load failure and the adapter is passed back with false.
     */
    override fun onNoAd(error: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.tag}___onNoAd___error=$error",loadAd)
        // The code comes from the shared load-failure enum, and the message is the SDK's error
        // text, which may be null.
        adapter.setError(AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(),error))
        adapter?.mLoadCallBack?.invoke(Pair.create(false, adapter))
    }
}
