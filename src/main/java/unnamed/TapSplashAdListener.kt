/*
 * Turns Tap splash load results into loader state and a loadCallback result. On error it stores an
 * AdError and reports false. On load it stores the splash ad in the loader, attaches a
 * TapSplashListener for later interaction events, records the price as ecpm, and reports true.
 */
package unnamed

import android.util.Pair

import com.tapsdk.tapad.TapAdNative
import com.tapsdk.tapad.TapSplashAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

internal class TapSplashAdListener(
    private val loader: TapSplashLoader,
    private val loadAd: LoadAd
) : TapAdNative.SplashAdListener {
    override fun onError(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd(
            "${TapSplashLoader.getTag(loader)}___onSplashAdLoadFail___code=$code,message=${message}",
            loadAd
        )
        loader.error = AdError(code.toString(), message)
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onSplashAdLoad(splashAd: TapSplashAd?) {
        TapSplashLoader.setSplashAd(loader, splashAd)
        // The ad is read back through the getter, so a null ad just skips attaching the listener.
        TapSplashLoader.getSplashAd(loader)?.setSplashInteractionListener(TapSplashListener(loader, loadAd))
        // A null ad or price gives an ecpm of 0. The Long price is narrowed to Int.
        loader.ecpm = (splashAd?.price ?: 0L).toInt()
        AdUtils.logWarnWithLoadAd(
            "${TapSplashLoader.getTag(loader)}___onSplashAdLoadSuccess${if (AdSwitches.isFlagB()) "___cpm=${loader.ecpm}___" else ""}",
            loadAd
        )
        loader.loadCallback?.invoke(Pair.create(true, loader))
    }

}
