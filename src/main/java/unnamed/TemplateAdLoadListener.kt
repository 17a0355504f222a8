/*
 * Handles the template ad load for a RewardVideoTemplateLoader. On failure it stores an AdError
 * and reports false through loadCallback. On success it keeps the ad, records its bid price,
 * starts rendering and attaches feed and dislike listeners.
 */
package unnamed

import android.util.Pair
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class TemplateAdLoadListener(
    private val loader: RewardVideoTemplateLoader,
    private val loadAd: LoadAd
) : DMLoadTemplateAdListener {

    override fun onFailed(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onLoadFail___code=${code}," +
                "message=${message}", loadAd)
        
        loader.error = AdError(code.toString(), message)
        loader.loadCallback?.invoke(Pair.create(false, loader))
    }

    override fun onSuccess(ad: DMTemplateAd?) {
        AdUtils.logWarnWithLoadAd("${loader.logTag}___onSuccess", loadAd)
        
        loader.templateAd = ad
        // bidPrice is converted with toInt and is 0 when the ad or its price is null. No
        // loadCallback call is made in this method.
        loader.ecpm = ad?.bidPrice?.toInt() ?: 0
        ad?.startRender()
        ad?.setTemplateAdListener(DomobFeedAdListener(loader, loadAd))
        ad?.setDislikeAdListener(TemplateDislikeListener(loader, loadAd))
    }
}
