/*
 * Wraps a SAAdRewardVideo reward ad. load creates the ad through SAAdManager with the code id,
 * attaches a StarsRewardVideoListener and starts loading. show uses the Activity saved during
 * load, and destroy releases the ad.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.selvavio.sa.api.SAAdManager
import com.selvavio.sa.api.SAAdRewardVideo
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class ZcRewardVideoAd(val mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
    private var activity: Activity? = null
    var rewardVideo: SAAdRewardVideo? = null
    var logTag = "loadInterstitial___ZC"

    override fun destroy() {
        rewardVideo?.destroy()
        rewardVideo = null
    }

    override fun show() {
        rewardVideo?.show(activity)
    }

    override fun isReady(): Boolean {
        // Ready only means the ad object exists, which is true right after load is called.
        return rewardVideo != null
    }

    fun load(context: Context, loadAd: LoadAd) {
        activity = context as Activity
        setLoadAd(loadAd)
        rewardVideo = SAAdManager.createRewardVideoAd(activity, loadAd.codeId)
        rewardVideo?.setADListener(StarsRewardVideoListener(this, loadAd))

        rewardVideo?.load()
    }

    override fun sendWinNotice(targetData: BinddingData, bindingData: BinddingData) {
        // On a win, only bindingData's price is sent; targetData is not read.
        val highestPrice = resolvePrice(bindingData)
        rewardVideo?.doBiding(true, highestPrice)
    }

    override fun sendLossNotice(bindingData: BinddingData) {
        val price = resolvePrice(bindingData)
        // On a loss, the winner's price from bindingData is sent with the false flag.
        rewardVideo?.doBiding(false, price)
    }
}
