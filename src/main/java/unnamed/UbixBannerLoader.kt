/*
 * Loads a UBiX banner as a BaseAdController and reports bidding outcomes back to UBiX. load()
 * needs an Activity: it creates a banner manager, registers a UbixBannerListener, and then starts
 * the load. Win and loss notices use prices from resolvePrice. show() puts the banner view into
 * the controller's container, and destroy() releases the manager.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdSize
import com.ubix.ssp.open.UBiXAdLossInfo
import com.ubix.ssp.open.banner.UBiXBannerManager
import com.ubix.ssp.open.manager.UBiXAdManager

class UbixBannerLoader (
    mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit
): BaseAdController() {
    private var activity: Activity? = null
    val logTag: String = "loadBanner___UBiX"
    var bannerManager: UBiXBannerManager? = null
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit =mLoadCallBack
    fun load(context: Context, loadAd: LoadAd){
        // Throws ClassCastException when the context is not an Activity.
        this.activity = context as Activity
        this.setLoadAd(loadAd)
        this.bannerManager = UBiXAdManager.createBannerAd()
        // An unset width falls back to 0; the listener is registered before loadAd() starts the
        // request.
        bannerManager?.loadBannerAd(activity, loadAd.codeId, AdSize(loadAd.width?:0,-2), UbixBannerListener(this, loadAd))
        bannerManager?.loadAd()
    }

    /**
     * Reports a loss with the fixed reason "103" and the winning bid's price.
     * Unknown winning sources are reported as "other".
     */
    override fun sendLossNotice(data: BinddingData) {
        val bean = UBiXAdLossInfo()
        bean.lossReason = "103"
        bean.winPrice = resolvePrice(data).toLong()
        // Maps the winning source code to the platform name UBiX expects. For example, a winner
        // with SdkEnum.TYPE_GDT.code is reported as "youlianghui", and any source not listed here
        // is reported as "other".
        bean.winPlatform = when (data.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_CSJ.code -> {
                "chuanshanjia"
            }
            SdkEnum.TYPE_CSJ_GroMore.code -> {
                "gromore"
            }
            SdkEnum.TYPE_GDT.code -> {
                "youlianghui"
            }
            SdkEnum.TYPE_BD.code -> {
                "baiqingteng"
            }
            SdkEnum.TYPE_KS.code -> {
                "kuaishou"
            }
            SdkEnum.TYPE_TianXuanDK.code -> {
                "UBiX"
            }
            else -> {
                "other"
            }
        }
        bannerManager?.lossNotice(bean)
    }

    override fun sendWinNotice(
        winData: BinddingData,
        lossData: BinddingData
    ) {
        // The price passed here comes from lossData, not from the winning bid.
        bannerManager?.winNotice(resolvePrice(lossData))
    }

    override fun destroy() {
        bannerManager?.destroy()
        bannerManager = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady="+(bannerManager?.isValid),loadAd)
        // This is false after destroy(), because the manager is cleared.
        return bannerManager?.isValid == true && bannerManager != null
    }

    override fun show() {
        container?.let {
            // Existing child views are removed first, so repeated show() calls leave only one
            // banner in the container.
            it.removeAllViews()
            it.addView(bannerManager?.bannerView)
        }
    }
}
