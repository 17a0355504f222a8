/*
 * Loads and shows an auto-rendered banner from the Meishu SDK and reports bidding outcomes back to
 * it. load builds a slot from the request's code id and size, then starts a BannerAdEventLoader
 * whose listener adapter receives this loader. The win and loss notices and show all act on
 * bannerAd, so they do nothing until a banner is stored. destroy releases the event loader and
 * clears the banner.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.meishu.sdk.core.ad.MsAdSlot
import com.meishu.sdk.core.ad.banner.BannerAdEventLoader
import com.meishu.sdk.core.ad.banner.IBannerAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import java.util.HashMap

class MsBannerAdLoader(var mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) :
    BaseAdController() {
    private var loader: BannerAdEventLoader? = null

    var bannerAd: IBannerAd? = null
    private var currentActivity: Activity? = null
    var logTag = "loadBanner___Ms"

    // Reports a won bid to the network
    override fun sendWinNotice(data: BinddingData?, bindFailureData: BinddingData?) {
        val paramsData: HashMap<String, Any> = HashMap()
        paramsData["expectCostPrice"] = resolvePrice(data)
        // highestLossPrice is taken from bindFailureData and resolved the same way as the winning
        // price.
        paramsData["highestLossPrice"] = resolvePrice(bindFailureData)
        bannerAd?.sendWinNotification(paramsData)
    }

    // Reports a lost bid to the network
    override fun sendLossNotice(data: BinddingData?) {
        val paramsData: HashMap<String, Any> = HashMap()
        paramsData["winPrice"] = resolvePrice(data)
        // The loss reason and adnId are fixed numbers sent with every loss notice.
        paramsData["lossReason"] = 10001
        paramsData["adnId"] = 2
        bannerAd?.sendLossNotification(paramsData)
    }


    fun load(context: Context, loadAd: LoadAd) {
        currentActivity = context as Activity
        setLoadAd(loadAd)
        // A missing code id falls back to an empty string, and a missing width or height to 0.
        val adSlot = MsAdSlot.Builder()
            .setPid(loadAd.codeId ?: "")
            .setAutoRender(true)
            .setWidth(loadAd.width ?: 0)
            .setHeight(loadAd.height ?: 0)
            .setCloseButtonVisible(true)
            .build()
        loader = BannerAdEventLoader(currentActivity, adSlot, BannerAdLoadListenerAdapter(this, loadAd))
        loader?.loadAd()
    }

    // Destroys the loader and drops the loaded banner
    companion object {
        @JvmStatic
        fun getLogTag(loader: MsBannerAdLoader): String = loader.logTag
    }

    override fun destroy() {
        loader?.destroy()
        loader = null
        bannerAd = null
    }

    override fun isReady(): Boolean {
        // Ready only while a banner is stored. destroy() clears it, so this is false afterwards.
        return bannerAd != null
    }

    // Shows the loaded banner inside the container
    override fun show() {
        val viewGroup = container
        if (viewGroup != null) {
            // Clearing the container first leaves the banner as its only child; with no container,
            // nothing is shown.
            viewGroup.removeAllViews()
            bannerAd?.showAd(viewGroup)
        }
    }
}
