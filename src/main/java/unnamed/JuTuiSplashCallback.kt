/*
 * Bridges JuTui splash events to the owning JuTuiSplashAdLoader. Load results go to the owner's
 * load callback as a success flag paired with the owner. Display events go to the owner's splash
 * listener, and every event is logged together with the LoadAd.
 */
package unnamed

import android.util.Pair
import com.jutui.ads.core.modle.AdError
import com.jutui.ads.core.modle.IJuTuiBiddingAdData
import com.jutui.ads.core.splash.JuTuiSplashListener
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.loadAd.splash.AdSplashListener

/**
 * 聚推开屏广告回调代理
 */
class JuTuiSplashCallback(private val owner: JuTuiSplashAdLoader, private val loadAd: LoadAd) :
    JuTuiSplashListener {
    override fun onNoAd(error: AdError?) {
        AdUtils.logWarnWithLoadAd(
            owner.tag + "___onNoAd___code=" + error?.code + ",message=" + error?.message,
            loadAd
        )
        owner.getCallback()?.invoke(Pair.create(false, owner))
    }

    /**
     * The bidding ad and its ecpm are stored on the owner before the callback fires, so a caller
     * reacting to success can already read them. A null ad or ecpm gives an ecpm of 0.
     */
    override fun onAdLoaded(ad: IJuTuiBiddingAdData?) {
        owner.biddingAd = ad
        owner.setEcpm(ad?.ecpm?.toInt() ?: 0)
        // The ecpm is added to the log only when AdSwitches.isFlagB returns true.
        AdUtils.logWarnWithLoadAd(owner.tag + "___onAdLoaded" + (if (AdSwitches.isFlagB()) ("___cpm=" + owner.getEcpm() + "___") else ""), loadAd)
        //加载成功
        owner.getCallback()?.invoke(Pair.create(true, owner))
    }


    override fun onAdDismissed() {
        AdUtils.logWarnWithLoadAd(owner.tag + "___onAdDismissed", loadAd)
        owner.getSplashListener()?.onAdClose()
    }

    override fun onAdClicked() {
        AdUtils.logWarnWithLoadAd(owner.tag + "___onAdClicked", loadAd)
        owner.getSplashListener()?.onClick()
    }


    override fun onAdPresent() {
        AdUtils.logWarnWithLoadAd(owner.tag + "___onAdPresent", loadAd)
        owner.getSplashListener()?.onShow()
    }


    override fun onShowError(error: AdError?) {
        AdUtils.logWarnWithLoadAd(
            owner.tag + "___onShowError___code=" + error?.code + ",message=" + error?.message,
            loadAd
        )
        // The failure text repeats the SDK code and message, which print as null when the error
        // itself is null.
        owner.getSplashListener()?.onShowFail(
            "onShowError:code=" + error?.code + ",message=" + error?.message
        )
    }


}
