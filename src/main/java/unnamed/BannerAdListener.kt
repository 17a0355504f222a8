/*
 * Forwards kuaiyou banner callbacks to BannerAdAdapter, and each callback logs with the adapter's
 * loadTag. Load outcomes go to the adapter's loadCallback, with an AdError stored first on
 * failure. Display, click and close events go to bannerListener when it is set.
 */
package unnamed

import android.util.Pair
import com.kuaiyou.open.interfaces.AdViewBannerListener
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class BannerAdListener(private val adapter: BannerAdAdapter, private val loadAd: LoadAd) : AdViewBannerListener {
    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdClicked",adapter.loadAd)
        adapter.bannerListener?.onClick()
    }

    override fun onAdClosed() {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdClosed",adapter.loadAd)
        adapter.bannerListener?.onAdClose()
    }

    override fun onAdDisplayed() {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdDisplayed",adapter.loadAd)
        adapter.bannerListener?.onShow()
    }

    override fun onAdFailedReceived(error: String?) {
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdFailedReceived___error=" + error,loadAd)
        // The error is stored before the callback so a receiver of false can read it from the
        // adapter.
        adapter.setError(AdError(ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(),error))
        adapter.loadCallback.invoke(Pair.create(false, adapter))
    }

    override fun onAdReceived() {
        // The price is truncated from Long to Int; a missing manager or price gives 0.
        adapter.ecpm = (adapter.bannerManager?.price ?: 0L).toInt()
        var isType=""
        // The cpm appears in the log line only when isFlagB() is true.
        if(isFlagB()){
            isType="___cpm=" + adapter.ecpm + "___"
        }
        AdUtils.logWarnWithLoadAd(adapter.loadTag + "___onAdReceived"+isType,adapter.loadAd)
        adapter.loadCallback.invoke(Pair.create(true, adapter))
    }
}
