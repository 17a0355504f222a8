/*
 * Receives splash-ad callbacks from the ad SDK and forwards them into the owning
 * DomobSplashAdLoader. A successful load stores the ad and its bid price and then starts
 * rendering. Only a successful render reports true through loadCallback and attaches a
 * SplashCallback for display events. A load failure records an AdError and reports false, while a
 * render failure goes to splashListener instead.
 */
package unnamed

import android.util.Pair
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class DomobSplashListener internal constructor(
    private val adapter: DomobSplashAdLoader,
    private val loadAd: LoadAd
) : DMSplashAdListener {

    override fun onLoadSuccess(ad: DMTemplateAd?) {
        // 开屏加载完成，开始渲染
        adapter.splashAd = ad
        ad?.run {
            // When ad is null, ecpm keeps its previous value, and no render starts because
            // splashAd is null too.
            adapter.ecpm = this.bidPrice.toInt()
        }
        adapter.splashAd?.startRender()
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdLoaded${if (AdSwitches.isFlagB()) "___cpm=${adapter.ecpm}___" else ""}", loadAd)
    }

    override fun onLoadFail(errCode: Int, errMsg: String?) {
        // 开屏广告 拉取失败
        // 请求广告失败回调，errCode为错误码，errMsg为错误提示
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onAdLoadFailure___code=${errCode},message=${errMsg}", loadAd)
        adapter.setError(AdError(errCode.toString(), errMsg))
        // The error is stored before loadCallback receives false, so it is already set when the
        // caller reacts.
        adapter.loadCallback?.let { it(Pair.create(false, adapter)) }
    }

    override fun onRenderSuccess(ad: DMTemplateAd?) {
        // 模板渲染成功回调
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onRenderSuccess", loadAd)
        adapter.loadCallback?.let { it(Pair.create(true, adapter)) }
        // The display listener is attached only after the render succeeds and loadCallback has
        // been told.
        adapter.splashAd?.setSplashAdListener(SplashCallback(adapter, loadAd))
    }

    override fun onRenderFail(errCode: Int, errMsg: String?) {
        // 开屏广告 开屏广告界面加载失败
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onRenderFail___code=${errCode},message=${errMsg}", loadAd)
        // A render failure reaches splashListener as a show failure. loadCallback gets no false result
        // here.
        adapter.splashListener?.onShowFail("onRenderFail___code=${errCode},message=${errMsg}")
    }
}
