package unnamed

import android.util.Pair

import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class DomobTemplateLoadListener(private val templateWrapper: DmInteractionAdapter, private val loadAd: LoadAd) : DMLoadTemplateAdListener {
    override fun onFailed(code: Int, message: String?) {
        AdUtils.logWarnWithLoadAd("${DmInteractionAdapter.getLogTag(templateWrapper)}___onAdLoadFailure___code=$code,message=$message", loadAd)
        this.templateWrapper.setError(AdError(code.toString(), message))
        this.templateWrapper.loadCallback?.invoke(Pair.create(false,templateWrapper))
    }

    /**
     * Stores the ad and its eCPM and starts its render; the load callback is not invoked here.
     * A null ad is still stored, and the eCPM is left unchanged.
     */
    override fun onSuccess(dmTemplateAd: DMTemplateAd?) {
        DmInteractionAdapter.setAd(templateWrapper, dmTemplateAd)
        dmTemplateAd?.let {
            val bidPrice = it.bidPrice
            this.templateWrapper.setEcpm(bidPrice.toInt())
        }
        AdUtils.logWarnWithLoadAd("${DmInteractionAdapter.getLogTag(templateWrapper)}___onAdLoaded${ if (AdSwitches.isFlagB()) "___cpm=${this.templateWrapper.getEcpm()}___" else ""}", loadAd)
        // Later events for this ad, its render result first, go to DomobTemplateInteractionListener.
        dmTemplateAd?.setTemplateAdListener(DomobTemplateInteractionListener(templateWrapper,loadAd))
        dmTemplateAd?.startRender()
    }
}
