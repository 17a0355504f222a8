/*
 * Passes splash SDK events to the loader, and reports success only after rendering, not after
 * loading. onLoadSuccess only stores the price from the ad's extra data as ecpm. onRenderSuccess
 * keeps the rendered view in adView and then calls loadCallback with true. Load failures record an
 * AdError and report false, whereas render failures go to splashListener.onShowFail. Click,
 * exposure and close reach splashListener.
 */
package unnamed

import android.util.Pair
import android.view.View
import com.jd.ad.sdk.splash.JADSplashListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class JdSplashListener(private val loader: JdSplashLoader, private val loadAd: LoadAd) : JADSplashListener {
    override fun onClick() {
        AdUtils.logWarnWithLoadAd(loader.tag + "___onClick", loadAd)
        loader.splashListener?.onClick()
    }

    override fun onClose() {
        AdUtils.logWarnWithLoadAd(loader.tag + "___onClose", loadAd)
        // The splash view is removed before the close is passed on.
        loader.splashAd?.removeSplashView()
        loader.splashListener?.onAdClose()
    }

    override fun onExposure() {
        AdUtils.logWarnWithLoadAd(loader.tag + "___onExposure", loadAd)
        loader.splashListener?.onShow()
    }

    override fun onLoadFailure(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd(
            loader.tag + "___onAdFailed___code=$code,message=$message",
            loadAd
        )
        loader.setError(AdError(code.toString(), message))
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onLoadSuccess() {
        AdUtils.logWarnWithLoadAd(loader.tag + "___onAdSucceed", loadAd)
        // A missing ad or extra data gives an ecpm of 0.
        loader.ecpm = loader.splashAd?.jadExtra?.price ?: 0
    }

    override fun onRenderFailure(code: Int, msg: String?) {
        AdUtils.logWarnWithLoadAd(
            loader.tag + "___onRenderFailure___code=$code,msg=$msg",
            loadAd
        )
        // Render failures never reach loadCallback.
        loader.splashListener?.onShowFail("onRenderFailure___code=$code,msg=$msg")
    }

    override fun onRenderSuccess(moduleView: View?) {
        loader.adView = moduleView
        loader.loadCallback?.invoke(Pair.create(true, loader))
    }
}
