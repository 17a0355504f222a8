/*
 * Turns a Baidu SplashInteractionListener's callbacks for one splash load into updates on the
 * BaiduSplashAdapter it was built with. Load outcomes go to the adapter's loadCallback as a Pair
 * of a success flag and the adapter. Present, click and dismiss events go to its splashListener.
 * Every event is logged with loadAd.
 */
package unnamed

import android.util.Pair
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd

class BaiduSplashListener(private val splashAdapter: BaiduSplashAdapter, private val loadAd: LoadAd) : SplashInteractionListener {
    override fun onADLoaded() {
        AdUtils.logWarnWithLoadAd("${splashAdapter.logTag}___onADLoaded", loadAd)
    }

    override fun onAdCacheFailed() {
        AdUtils.logWarnWithLoadAd("${splashAdapter.logTag}___onAdCacheFailed", loadAd)
        splashAdapter.loadCallback?.invoke(Pair.create(false, splashAdapter))
    }

    override fun onAdCacheSuccess() {
        splashAdapter.splashAd?.pecpm
        // A null or empty ecpmLevel gives 0; otherwise the string is parsed with toInt, so "350"
        // gives ecpm 350, and a non-numeric string makes toInt throw NumberFormatException.
        splashAdapter.ecpm = if(splashAdapter.splashAd?.ecpmLevel.isNullOrEmpty()) 0 else splashAdapter.splashAd?.ecpmLevel?.toInt()?:0
        // The cpm part is added to the log text only when AdSwitches.isFlagB() returns true.
        AdUtils.logWarnWithLoadAd("${splashAdapter.logTag}___onAdCacheSuccess${if (AdSwitches.isFlagB()) "___cpm=${splashAdapter.ecpm}___" else ""}", loadAd)
        // ecpm is set before this success callback, so the receiver can read it from the adapter.
        splashAdapter.loadCallback?.invoke(Pair.create(true, splashAdapter))
    }

    override fun onAdClick() {
        AdUtils.logWarnWithLoadAd("${splashAdapter.logTag}___onAdClick", loadAd)
        splashAdapter.splashListener?.onClick()
    }

    override fun onAdDismissed() {
        AdUtils.logWarnWithLoadAd("${splashAdapter.logTag}___onAdDismissed", loadAd)
        splashAdapter.splashListener?.onAdClose()
    }

    override fun onAdExposed() {
        AdUtils.logWarnWithLoadAd("${splashAdapter.logTag}___onAdExposed", loadAd)
    }

    override fun onAdFailed(s: String?) {
        AdUtils.logWarnWithLoadAd("${splashAdapter.logTag}___onAdFailed___error=$s", loadAd)
        // The error is stored on the adapter, with an empty code and the SDK text, before the
        // failure callback runs.
        splashAdapter.error = AdError("", s)
        splashAdapter.loadCallback?.invoke(Pair.create(false, splashAdapter))
    }

    override fun onAdPresent() {
        AdUtils.logWarnWithLoadAd("${splashAdapter.logTag}___onAdPresent", loadAd)
        splashAdapter.splashListener?.onShow()
    }

    override fun onAdSkip() {
        AdUtils.logWarnWithLoadAd("${splashAdapter.logTag}___onAdSkip", loadAd)
    }

    override fun onLpClosed() {
        AdUtils.logWarnWithLoadAd("${splashAdapter.logTag}___onLpClosed", loadAd)
    }
}
