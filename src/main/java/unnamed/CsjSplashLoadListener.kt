/*
 * Relays CSJ splash SDK callbacks to a CsjSplashAdLoader. A load failure records an AdError and
 * reports false through loadCallback, a load success stores the ad and reports true, and render
 * events are only logged.
 */
package unnamed

import android.util.Pair
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

internal class CsjSplashLoadListener(
    private val loader: CsjSplashAdLoader,
    private val loadAd: LoadAd
) : TTAdNative.CSJSplashAdListener {

    override fun onSplashLoadFail(error: CSJAdError?) {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onSplashLoadFail___code=" + error?.code + ",message=" + error?.msg, loadAd)
        // A null error gives the code string "null", because toString on a null Int? returns that
        // text.
        loader.error = AdError(error?.code.toString(), error?.msg)
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onSplashLoadSuccess", loadAd)
        // Stored before the callback runs, so the receiver can read the ad from the loader.
        loader.splashAd = ad
        loader.loadCallback?.invoke(Pair.create(true, loader))
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onSplashRenderFail___code=" + error?.code + ",message=" + error?.msg, loadAd)
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        AdUtils.logWarnWithLoadAd(loader.logPrefix + "___onSplashRenderSuccess", loadAd)
    }
}
