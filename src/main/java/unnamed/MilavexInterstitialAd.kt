/*
 * Wraps a Milavex interstitial as a BaseAdController. loadAd4 stores the LoadAd and the Activity,
 * builds a request from codeId and starts loading with MilaVexInterstitialListener2. isReady,
 * show, the win and loss price notices, and destroy then act on the interstitialAd field, which
 * destroy resets to null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.milavex.sdk.api.AdRequest
import com.milavex.sdk.api.InterstitialAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class MilavexInterstitialAd(mLoadCallBack: (Pair<Boolean?, BaseAdController?>) -> Unit) : BaseAdController() {
    var loadCallback: ((Pair<Boolean?, BaseAdController?>) -> Unit)? = mLoadCallBack
  var tag = "loadInterstitial___Milavex"
    var interstitialAd: InterstitialAd? = null
    /**
     * Set by loadAd4 from the context passed in.
     */
    private  var adActivity: Activity? = null
    override fun destroy() {
        interstitialAd?.destroyAd()
        interstitialAd = null
    }


    override fun isReady(): Boolean {
        logWarnWithLoadAd(tag + "___isReady=" + interstitialAd?.isReady, loadAd)
        // Returns false before loadAd4 runs or after destroy has cleared the ad.
        return interstitialAd != null && interstitialAd!!.isReady && interstitialAd != null
    }

    fun loadAd4(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        // The context must be an Activity; otherwise the cast throws before any request is built.
        adActivity = (context as Activity)
        val interstitialBuild = AdRequest.Builder()
            .setCodeId(loadAd.codeId)
            .build()
        // Replaces any previous ad without destroying it; destroy() is what destroys the old one.
        interstitialAd = InterstitialAd(interstitialBuild,MilaVexInterstitialListener2(this, loadAd))
        interstitialAd!!.loadAd()
    }

    override fun show() {
       // Uses the base class's activity, which is passed on even when it is null.
       interstitialAd?.showAd(activity)
    }

    override fun sendWinNotice(p1: BinddingData?, p2: BinddingData?) {
        val mWinMap = HashMap<String, Any>()
         // The win map carries p1's price as expectCostPrice and p2's as highestLossPrice.
         mWinMap["expectCostPrice"] = resolvePrice(p1)
         mWinMap["highestLossPrice"] = resolvePrice(p2)
         mWinMap["thirdMediation"] =  "Tosin_AD"
        interstitialAd?.sendWinNotification(mWinMap)
    }



    override fun sendLossNotice(p1: BinddingData?) {
        val mLossMap = HashMap<String, Any>()
         // The loss map carries only the winning price from p1.
         mLossMap["winPrice"] =   resolvePrice(p1)
         mLossMap["thirdMediation"] =   "Tosin_AD"
        interstitialAd?.sendLossNotification(mLossMap)
    }

}
