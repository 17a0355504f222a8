/*
 * Takes the UBiX native express load result for a UBiXNativeExpressLoader. A failure is stored
 * with the SDK's code and message and reported as a failed load. A batch replaces the loader's ad
 * list, and each ad starts rendering with its own UbixNativeExpressListener; this method reports
 * no success.
 */
package unnamed

import android.util.Pair

import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdError
import com.ubix.ssp.open.nativee.express.NativeExpressAd
import com.ubix.ssp.open.nativee.express.UBiXNativeExpressAdListener

class UBiXNativeExpressLoadListener(private val expressAdLoader: UBiXNativeExpressLoader,private val loadAd: LoadAd) : UBiXNativeExpressAdListener {
    override fun onAdLoadFailed(error: AdError?) {
        AdUtils.logWarnWithLoadAd("${UBiXNativeExpressLoader.getLogTag(expressAdLoader)}___onAdLoadFailed___code=${error?.errorCode},msg=${error?.errorMessage}",loadAd)
        this.expressAdLoader.setError(com.teltalor.sdk.loadAd.model.AdError(error?.errorCode.toString(),error?.errorMessage))
        this.expressAdLoader.getLoadCallback()?.let {
            it(Pair.create(false,this.expressAdLoader))
        }
    }

    override fun onAdLoadSucceed(ads: MutableList<NativeExpressAd>?) {
        AdUtils.logWarnWithLoadAd("${UBiXNativeExpressLoader.getLogTag(this.expressAdLoader)}___onAdLoadSucceed",loadAd)
        // Cleared first so the loader holds only this batch, which sendLossNotice, sendWinNotice and
        // destroy then act on.
        UBiXNativeExpressLoader.getExpressAds(this.expressAdLoader).clear()
        ads?.let { UBiXNativeExpressLoader.getExpressAds(this.expressAdLoader).addAll(it) }
        // A null or empty batch is reported as a failure without setting an error.
        if (ads.isNullOrEmpty()) {
            this.expressAdLoader.getLoadCallback()?.let {
                it(Pair.create(false,this.expressAdLoader))
            }
            return
        }
        ads?.forEach {
            // Each ad overwrites the eCPM, so the last ad's price wins: prices 100 then 250 leave
            // 250.
            this.expressAdLoader.setEcpm(it?.price?.toInt()?:0)
            it.renderExpressNativeAd(UbixNativeExpressListener(this.expressAdLoader,loadAd,it))
        }
    }
}
