/*
 * Loads a JuTui splash ad sized to the full screen and shows it in the inherited container. load
 * builds the slot and starts loading with a JuTuiSplashCallback. isReady asks the SDK ad whether
 * it is valid, show puts the ad in the container in place of its contents, and destroy releases
 * it. The bidding notices go through biddingAd, which this class does not set itself.
 */
package unnamed

import android.content.Context
import android.util.Pair
import android.view.ViewGroup
import com.jutui.ads.core.JuTuiAdSlot
import com.jutui.ads.core.modle.IJuTuiBiddingAdData
import com.jutui.ads.core.splash.JuTuiSplashAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * JuTui 开屏广告加载类
 * @param mLoadCallBack 加载回调
 */
class JuTuiSplashAdLoader(
    private val mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {

    fun getCallback(): ((Pair<Boolean, BaseAdController>) -> Unit)? {
        return mLoadCallBack
    }

    private var splashAd: JuTuiSplashAd? = null

    /**
     * 用于上报竞胜、竞败结果
     */
    internal var biddingAd: IJuTuiBiddingAdData? = null

    private var context: Context? = null

    internal var tag = "loadSplash___JuT"

    override fun sendLossNotice(data: BinddingData?) {
        // A loss is always reported with the price-filter reason, whatever the actual cause.
        biddingAd?.notifyLoss(
            resolvePrice(data),
            IJuTuiBiddingAdData.LOSS_REASON.PRICE_FILTER,
            ""
        )
    }

    override fun sendWinNotice(winnerData: BinddingData?, requestData: BinddingData?) {
        biddingAd?.notifyWin(resolvePrice(winnerData))
    }

    fun load(mContext: Context, loadAd: LoadAd) {
        this.context = mContext
        this.loadAd = loadAd
        val adSlot = JuTuiAdSlot.Builder()
            .setSlotId(loadAd.codeId)
            .setAdType(5)
            .setWidth(AdUtils.getScreenWidthPx(mContext))
            .setHeight(mContext.resources.displayMetrics.heightPixels)
            .setShakeAble(loadAd.enableShake)
            .build()
        splashAd = JuTuiSplashAd(mContext, adSlot, JuTuiSplashCallback(this, loadAd))
        splashAd?.loadAd()
    }

    override fun destroy() {
        splashAd?.destroy()
        // Cleared so that isReady reports false after destroy.
        splashAd = null
    }

    override fun isReady(): Boolean {

        AdUtils.logWarnWithLoadAd("${tag}___isReady=${splashAd?.isValid}", loadAd)
        // A null ad gives a null isValid, which is not equal to true, so the result is false.
        return splashAd?.isValid == true && splashAd != null
    }

    override fun show() {
        container?.let {
            // Cleared first so that only this ad ends up in the container; nothing happens when
            // container is null.
            it.removeAllViews()
            splashAd?.show(it)
        }
    }

}
