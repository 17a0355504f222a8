/*
 * Loads a Fun Link interstitial for an Activity context, routes load results through
 * FlInterstitialListener to loadCallback, and reports bidding outcomes back to the SDK. show,
 * isReady and the bid notices all go through the interstitial that load creates, so they do
 * nothing before load. destroy clears that interstitial.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.fl.saas.adx.api.FLInterstitial
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Fun Link 插屏广告
 */
class FunLinkInterstitialLoader(mLoadCallBack: (Pair<Boolean, BaseAdController?>) -> Unit) :
    BaseAdController() {


    var interstitial: FLInterstitial? = null

    private var activity: Activity? = null

    val loadCallback: ((Pair<Boolean, BaseAdController?>) -> Unit)? =
        mLoadCallBack

    val tag = "loadInterstitial___FunLink"

    fun load(context: Context, loadAd: LoadAd) {
        // Throws ClassCastException if the context is not an Activity.
        activity = context as Activity

        // Stored before the SDK request so the listener and the isReady log see this LoadAd.
        this.loadAd = loadAd

        interstitial = FLInterstitial.Builder(activity)
            .setKey(loadAd.codeId)
            .setInterstitialListener(FlInterstitialListener(this, loadAd))
            .build()

        interstitial?.requestInterstitial()
    }

    /**
     * 通知广告平台输的回调
     */
    override fun sendLossNotice(data: BinddingData) {
        // On a loss the winner-price argument is 0, whereas sendWinNotice passes the winner's
        // resolved price.
        interstitial?.biddingResultUpload(false, resolvePrice(data), 0)
    }

    /***
     * 通知广告平台竞价胜利的结果
     */
    override fun sendWinNotice(data: BinddingData, winnerData: BinddingData) {
        interstitial?.biddingResultUpload(
            true, resolvePrice(data), resolvePrice(winnerData)
        )
    }


    override fun destroy() {
        interstitial?.destroy()
        interstitial = null
    }


    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${tag}___isReady=${interstitial?.isReady()}", loadAd)
        // False once destroy() has cleared interstitial, even if the logged value was read earlier.
        return interstitial?.isReady() == true && interstitial != null
    }


    override fun show() {
        // Does nothing after destroy().
        interstitial?.show()
    }
}
