/*
 * Receives the load result for a FunLinkSplashAdLoader. A non-null ad is stored with its ecpm and
 * reported as success. A null ad records a load-failure AdError on the loader and is reported as
 * failure.
 */
package unnamed

import android.util.Pair

import com.fl.saas.adx.base.interfaces.SpreadLoadListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class SpreadLoadCallback(
    private val loader: FunLinkSplashAdLoader,
    private val loadAd: LoadAd
) : SpreadLoadListener {
    override fun onADLoaded(ad: SpreadLoadListener.SpreadAd?) {
        if (ad != null) {
            loader.spreadAd = ad
            loader.ecpm = ad.ecpm
            "${loader.logTag}___onADLoaded${if (AdSwitches.isFlagB()) "___cpm=${loader.ecpm}___" else ""}".logWarnWithLoadAd(loadAd)
            // The ad and ecpm are stored before the callback runs, so whatever handles it can
            // already read them.
            loader.loadCallback?.invoke(Pair.create(true, loader))
        } else {
            "${loader.logTag}___onADLoaded___广告请求失败".logWarnWithLoadAd(loadAd)
            ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.run {
                loader.setError(AdError(code.toString(), content))
            }
            loader.loadCallback?.invoke(Pair.create(false, loader))
        }
    }
}
