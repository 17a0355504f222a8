/*
 * Receives the PtgAdNative splash load result for a PtgSplashAdapter. An error or a timeout
 * reports a failed load. A loaded ad is stored, its eCPM is copied to the adapter, and an
 * interaction listener is attached before success is reported.
 */
package unnamed

import android.util.Pair

import com.teltalor.sdk.loadAd.model.LoadAd
import com.tuoxin.adsdk.lib.interf.PtgSplashAd
import com.tuoxin.adsdk.lib.model.AdError
import com.tuoxin.adsdk.lib.provider.PtgAdNative

internal class PtgSplashLoadListener(private val splashWrapper: PtgSplashAdapter, private val loadAd: LoadAd) : PtgAdNative.SplashAdListener {
    override fun onError(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${PtgSplashAdapter.getLogTag(splashWrapper)}___onAdLoadFailure___code=${error?.errorCode},message=${error?.message}", loadAd)
        this.splashWrapper.loadCallback?.invoke(Pair.create(false,this.splashWrapper))
    }

    override fun onSplashAdLoad(splashAd: PtgSplashAd?) {
        PtgSplashAdapter.setAd(this.splashWrapper, splashAd)
        // Read back from the adapter so a null ad gives eCPM 0; the Long value is narrowed to Int.
        this.splashWrapper.setEcpm((PtgSplashAdapter.getAd(this.splashWrapper)?.ecpm ?: 0L).toInt())
        AdUtils.logWarnWithLoadAd("${PtgSplashAdapter.getLogTag(splashWrapper)}___onSplashAdLoad${ if (AdSwitches.isFlagB()) "___cpm=${this.splashWrapper.getEcpm()}___" else ""}",loadAd)
        // Attached before the success callback, so a show started from that callback already has
        // its listener.
        PtgSplashAdapter.getAd(splashWrapper)?.setSplashInteractionListener(PtgSplashInteractionListener(splashWrapper,loadAd))
        this.splashWrapper.loadCallback?.invoke(Pair.create(true,this.splashWrapper))
    }

    override fun onTimeout() {
        AdUtils.logWarnWithLoadAd("${PtgSplashAdapter.getLogTag(splashWrapper)}___onTimeout",loadAd)
        this.splashWrapper.loadCallback?.invoke(Pair.create(false,this.splashWrapper))
    }
}
