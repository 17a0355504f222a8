/*
 * Receives Kuaishou banner load results for a KsBannerAdLoader. A loaded ad is stored and its ecpm
 * recorded before the load callback gets true. An error is stored as an AdError before the
 * callback gets false.
 */
package unnamed

import android.util.Pair
import com.kwad.sdk.api.KsBannerAd
import com.kwad.sdk.api.KsLoadManager
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KsBannerLoadListener(
    private val loader: KsBannerAdLoader,
    private val loadAd: LoadAd
) : KsLoadManager.BannerAdListener {
    override fun onBannerAdLoad(ad: KsBannerAd?) {
        loader.setBannerAd(ad)
        AdUtils.logWarnWithLoadAd(loader.getLogTag() + "___onBannerLoad", loadAd)
        // Reads the ad back from the loader; a null ad gives an ecpm of 0.
        loader.setEcpm(loader.getBannerAd()?.ecpm ?: 0)
        val adLoaderCallback = loader.getLoadCallback()
        adLoaderCallback?.invoke(Pair.create(true, loader))
    }

    override fun onError(code: Int, msg: String?) {
        AdUtils.logWarnWithLoadAd(loader.getLogTag() + "___onError__code=" + code + "__msg=" + msg, loadAd)
        loader.setError(AdError("$code", msg))
        val adLoaderCallback = loader.getLoadCallback()
        adLoaderCallback?.invoke(Pair.create(false, loader))
    }



}
