/*
 * Handles banner load results for TapBannerLoader, storing the ad, its price as ecpm, or the error
 * on owner, and then calling owner.loadCallback.
 */
package unnamed

import android.util.Pair
import com.tapsdk.tapad.TapAdNative
import com.tapsdk.tapad.TapBannerAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class TapBannerAdListener(private val owner: TapBannerLoader, private val loadAd: LoadAd) :
    TapAdNative.BannerAdListener {
    override fun onBannerAdLoad(ad: TapBannerAd?) {
        owner.bannerAd = ad
        // The Long price is narrowed with toInt; a null ad gives 0 yet is still reported as
        // loaded.
        owner.ecpm = (owner.bannerAd?.price ?: 0L).toInt()
        logWarnWithLoadAd("${owner.logTag}___onBannerAdLoad${if (AdSwitches.isFlagB()) "___cpm=${owner.ecpm}___" else ""}",loadAd)
        // The interaction listener is attached before the loader is told of success.
        owner.bannerAd?.setBannerInteractionListener(BannerCallback(owner,loadAd))
        owner.loadCallback?.invoke(Pair.create(true, owner))
    }

    override fun onError(code: Int, msg: String?) {
        logWarnWithLoadAd("${owner.logTag}___onSplashAdLoadFail___code=${code},message=${msg}",loadAd)
        owner.error= AdError(code.toString(),msg)
        owner.loadCallback?.invoke(Pair.create(false,owner))
    }
}
