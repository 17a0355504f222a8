/*
 * Wraps a Beizi interstitial as a BaseAdController. load builds the InterstitialAd with the code
 * id, a listener adapter bound to this controller and loadAd, and 5000 as the fourth argument,
 * then requests it. isReady and show act only once mInterstitialAd exists, and show takes its
 * Activity from the base class's getActivity(). Bidding results go out as win or loss maps keyed
 * by the rival bidder's platform id, and destroy only drops the reference.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.beizi.fusion.InterstitialAd
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import java.util.HashMap

class BeiziInterstitialAd(val mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
    internal var mInterstitialAd: InterstitialAd? = null
    private var activity: Activity? = null
    internal var logTag = "loadInterstitial___BeiZi"

    override fun destroy() {
        mInterstitialAd = null
    }

    override fun show() {
        getActivity()?.let {
            mInterstitialAd?.showAd(it)
        }
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${mInterstitialAd?.isValid}", loadAd)
        // The isValid check alone already fails on a null ad, so this is false before load and
        // after destroy.
        return mInterstitialAd?.isValid == true && mInterstitialAd != null
    }


    fun load(context: Context, loadAd: LoadAd) {
        // load needs an Activity context, because this cast throws ClassCastException for any
        // other Context.
        activity = context as Activity
        setLoadAd(loadAd)
        mInterstitialAd = InterstitialAd(
            context,
            loadAd.codeId,
            InterstitialAdListenerAdapter(this, loadAd),
            5000
        )
        mInterstitialAd?.loadAd()
    }

    override fun sendWinNotice(targetData: BinddingData, bindingData: BinddingData) {
        // Maps the rival's ad source to a fixed platform id, with CSJ and GroMore both giving
        // "1013"; an unlisted or null source falls to "9999".
        val platform: String = when (bindingData.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_CSJ.code,
            SdkEnum.TYPE_CSJ_GroMore.code -> "1013"

            SdkEnum.TYPE_GDT.code -> "1012"

            SdkEnum.TYPE_KS.code -> "1019"

            SdkEnum.TYPE_BD.code -> "1018"

            else -> "9999"
        }
        val map = HashMap<String, Any>()
        // winPrice is this ad's own price from targetData and highestLossPrice is bindingData's
        // price, both sent as strings.
        map["winPrice"] = resolvePrice(targetData).toString()
        map["adnId"] = platform
        map["highestLossPrice"] = resolvePrice(bindingData).toString()
        mInterstitialAd?.sendWinNotificationWithInfo(map)
    }

    override fun sendLossNotice(bindingData: BinddingData) {
        val platform: String = when (bindingData.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_CSJ.code,
            SdkEnum.TYPE_CSJ_GroMore.code -> "1013"

            SdkEnum.TYPE_GDT.code -> "1012"

            SdkEnum.TYPE_KS.code -> "1019"

            SdkEnum.TYPE_BD.code -> "1018"

            else -> "9999"
        }
        val map = HashMap<String, Any>()
        // On a loss, winPrice is the winner's price from bindingData, and lossReason is always
        // "999".
        map["winPrice"] = resolvePrice(bindingData).toString()
        map["adnId"] = platform
        map["lossReason"] = "999"
        mInterstitialAd?.sendLossNotificationWithInfo(map)
    }
}
