/*
 * Loads and shows a UBiX splash ad as a BaseAdController, and sends bidding results to UBiX. load
 * must run first: splashManager is null until then and again after destroy. Every other method
 * calls it null-safely, so out-of-order calls do nothing. Win and loss notices both take their
 * prices from resolvePrice.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.UBiXAdLossInfo
import com.ubix.ssp.open.manager.UBiXAdManager
import com.ubix.ssp.open.splash.UBiXSplashManager

class UBiXSplashAdapter(val mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    internal var splashManager: UBiXSplashManager? = null
    internal val logTag = "loadSplash___UBiX"
    private lateinit var activity: Activity

    /**
     * The context must be an Activity, or the cast throws. The listener and skip time are set
     * before loadAd(), which starts the request.
     */
    fun load(context: Context, loadAd: LoadAd) {
        activity = context as Activity
        // The LoadAd is stored on the base class so later log lines, such as the one in isReady,
        // can include it.
        this.loadAd = loadAd
        splashManager = UBiXAdManager.createSpreadAd()
        splashManager?.loadSplashAd(activity, loadAd.codeId, UbixSplashListener(this, loadAd))
        splashManager?.setSkipTime(5000)
        splashManager?.loadAd()
    }

    /**
     * Sends a loss notice with the fixed reason "103", the winner's price and the winner's
     * platform. An unmatched or null source code maps to "other".
     */
    override fun sendLossNotice(data: BinddingData) {
        val lossReason = UBiXAdLossInfo()
        lossReason.lossReason = "103"
        // The winning price comes from resolvePrice on the winner's data and is converted to Long.
        lossReason.winPrice = resolvePrice(data).toLong()
        data.mAdLoad?.adSource?.code.let {
            when (it) {
                SdkEnum.TYPE_CSJ.code -> lossReason.winPlatform = "chuanshanjia"
                SdkEnum.TYPE_CSJ_GroMore.code -> lossReason.winPlatform = "gromore"
                SdkEnum.TYPE_GDT.code -> lossReason.winPlatform = "youlianghui"
                SdkEnum.TYPE_BD.code -> lossReason.winPlatform = "baiqingteng"
                SdkEnum.TYPE_KS.code -> lossReason.winPlatform = "kuaishou"
                SdkEnum.TYPE_TianXuanDK.code -> lossReason.winPlatform = "UBiX"
                else -> lossReason.winPlatform = "other"
            }
        }
        splashManager?.lossNotice(lossReason)
    }

    override fun sendWinNotice(firstData: BinddingData, secondData: BinddingData) {
        // The price reported comes from secondData, not firstData.
        splashManager?.winNotice(resolvePrice(secondData))
    }

    /**
     * Destroys and clears the manager, so afterwards isReady() is false and show() shows
     * nothing.
     */
    override fun destroy() {
        splashManager?.destroy()
        splashManager = null
    }

    override fun isReady(): Boolean {
        logWarnWithLoadAd("${logTag}___isReady=" + splashManager?.isValid, loadAd)
        // Returns true only when a manager exists and isValid is exactly true; a null isValid
        // counts as false.
        return splashManager != null && splashManager?.isValid == true && splashManager != null
    }

    override fun show() {
        val group = container
        // Showing needs both the base class container and a manager; if either is null, nothing
        // happens.
        group?.let {
            splashManager?.showAd(it)
        }
    }
}
