/*
 * Receives Kuaishou interstitial load results for a KsInterstitialAdHolder. Each error or load
 * result first sets the holder's state (its error, or its ad and ecpm). Only then does it call
 * loadCallBack with false or true, so the callback can read that state.
 */
package unnamed

import android.util.Pair
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class KsInterstitialLoadListener(
    private val adapter: KsInterstitialAdHolder,
    private val loadAd: LoadAd
) : KsLoadManager.InterstitialAdListener {

    override fun onError(code: Int, msg: String?) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onError__code=${code}__msg=${msg}", loadAd)
        adapter.error = AdError("$code", msg)
        adapter.loadCallBack?.invoke(Pair.create(false, adapter))
    }

    override fun onInterstitialAdLoad(ksInterstitialAdList: MutableList<KsInterstitialAd>?) {
        if (ksInterstitialAdList.isNullOrEmpty()) {
            // A null or empty list counts as a failure, using the code looked up under 30004; if
            // the lookup returns null, the code string becomes "null".
            val adErrorCode = ErrorCodeEnum.get(30004)
            val msg = "onInterstitialAdLoad___${ErrorCodeEnum.get(30004)?.content}"
            adapter.error = AdError("${adErrorCode?.code}", msg)
            AdUtils.logWarnWithLoadAd("${adapter.logTag}___onInterstitialAdLoad___暂无插屏广告填充", loadAd)
            adapter.loadCallBack?.invoke(Pair.create(false, adapter))
            return
        }
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onInterstitialAdLoad${if (AdSwitches.isFlagB()) "___cpm=${ksInterstitialAdList[0].getECPM()}___" else ""}", loadAd)

        // Only the first ad is kept; ecpm falls back to 0 when it is missing.
        adapter.ksAd = ksInterstitialAdList[0]
        adapter.ecpm = adapter.ksAd?.getECPM() ?: 0
        adapter.loadCallBack?.invoke(Pair.create(true, adapter))
    }

    override fun onRequestResult(adNumber: Int) {
        AdUtils.logWarnWithLoadAd("${adapter.logTag}___onRequestResult___$adNumber", loadAd)
    }
}
