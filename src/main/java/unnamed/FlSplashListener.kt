/*
 * Forwards Fun Link splash SDK events to a FunLinkSplashAdLoader. Display, click and close go to
 * its optional splashListener, and a failure goes to its load callback.
 */
package unnamed

import android.util.Pair
import com.fl.saas.adx.base.exception.FLError
import com.fl.saas.adx.base.interfaces.AdViewSpreadListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class FlSplashListener(
    private val owner: FunLinkSplashAdLoader,
    private val loadAd: LoadAd
) : AdViewSpreadListener {
    override fun onAdDisplay() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdDisplay", loadAd)

        owner.splashListener?.onShow()
    }

    override fun onAdClick(clickInfo: String?) {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdClick", loadAd)

        owner.splashListener?.onClick()
    }

    override fun onAdFailed(flError: FLError?) {
        AdUtils.logWarnWithLoadAd(
            "${owner.logTag}___onError___code=${flError?.code},message=${flError?.msg}",
            loadAd
        )
        // Both values may be null; in that case the code is stored as the string "null" and the
        // message as null.
        owner.error = AdError(flError?.code.toString(), flError?.msg)
        owner.loadCallback?.invoke(Pair.create(false, owner))
    }

    override fun onAdClose() {
        AdUtils.logWarnWithLoadAd("${owner.logTag}___onAdClose", loadAd)

        owner.splashListener?.onAdClose()
    }
}
