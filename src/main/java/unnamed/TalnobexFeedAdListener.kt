/*
 * Adapts Talnobex native express feed events to a TalnobexFeedAdapter. onAdRequest captures ecpm,
 * and onNoAd stores an AdError and reports false. onRenderSuccess keeps the view, adds it with its
 * ecpm to items and reports true. Later render-failure, exposure, click, close and
 * download-failure events go to feedListener.
 */
package unnamed

import android.util.Pair
import android.view.View
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.feedAd.AdFeedListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.model.NativeAdView
import com.talnobex.appsdkdex.ads.WMAdNativeExpress
import com.talnobex.common.Ilistener.XAdNativeExpressListener

class TalnobexFeedAdListener(
    private val owner: TalnobexFeedAdapter,
    private val loadAd: LoadAd
) : XAdNativeExpressListener {

    override fun onAdRequest() {
        // 广告的请求
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onAdRequest", loadAd)
        // ecpm is replaced on each request. A missing ecpm gives 0.
        owner.ecpm = (owner.nativeExpressAd?.ecpm ?: 0)
    }

    override fun onNoAd(message: String?) {
        // 如果广告的加载失败，返回如下错误信息
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onNoAd___error=$message", loadAd)
        // The failure code is always the fixed TYPE_ALLPision_LOAD_FAIL_ERROR code; only the
        // message comes from the SDK.
        owner.error = AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(), message)
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onRenderSuccess(view: View?, width: Int, height: Int) {
        // 广告模板加载成功

        owner.adView = view
        // Here ecpm is read again from nativeExpressAd, so the item's price can differ from the
        // owner.ecpm captured at request time. A null ecpm gives 0.
        owner.items.add(NativeAdView(owner.adView, owner.nativeExpressAd?.ecpm ?: 0))
        owner.loadCallback?.invoke(Pair.create(true, owner))
    }

    override fun onRenderFailed(message: String?) {
        // 广告渲染失败
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onExposureFailed___fail=$message", loadAd)
        // A render failure is passed to feedListener as a show failure with a null view;
        // loadCallback is not called.
        owner.feedListener?.onShowFail(null, "onRenderFailed___error=$message")
    }

    override fun onExposure() {
        // 广告的曝光
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onExposure", loadAd)
        // These events pass whatever adView the owner holds, and this listener sets that view only
        // in onRenderSuccess.
        owner.feedListener?.onADShow(owner.adView)
    }

    override fun onClick() {
        // 广告的点击
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onClick", loadAd)
        owner.feedListener?.onClick(owner.adView)
    }

    override fun onAdClose() {
        // 广告关闭
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onAdClose", loadAd)
        owner.feedListener?.onAdClose(owner.adView)
    }

    override fun onAdDownloadSuccess() {
        // 素材文件下载成功
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onAdDownloadSuccess", loadAd)
    }

    override fun onAdDownloadFail(message: String?) {
        // 素材文件下载失败
        AdUtils.logWarnWithLoadAd("${owner.logPrefix}___onAdDownloadFail___fail=$message", loadAd)
        owner.feedListener?.onShowFail(null, "onAdDownloadFail___error=$message")
    }

    override fun onADIsVideo(videoAd: Boolean) {
        // true:视频广告 false:非视频广告

    }
}
