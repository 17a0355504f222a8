/*
 * Wraps a DM interstitial template ad in BaseAdController. load builds a DMAdConfig from the
 * LoadAd's appId and codeId and starts the SDK request with a DomobTemplateLoadListener. The ad
 * itself only enters through setAd, and bid notices, isReady, show and destroy all act on that
 * field and do nothing while it is null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.bririvan.sdk.common.code.DMAdBiddingCode
import com.bririvan.sdk.common.config.DMAdConfig
import com.bririvan.sdk.platform.DMAdSdk
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class DmInteractionAdapter(
    mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {

    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)? = mLoadCallBack

    private lateinit var activity4: Activity

    private var ad: DMTemplateAd? = null

    var logTag = "loadInterstitial___DM"

    fun load(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException when the context is not an Activity, so load must be
        // given an Activity.
        this.activity4 = context as Activity

        // Stored first so that isReady can log against this LoadAd.
        setLoadAd(loadAd)

        //初始化请求广告参数
        val dmAdConfig = DMAdConfig()
            .setRequestId(loadAd.appId)
            .setCodeId(loadAd.codeId)

        //开始加载插屏广告
        DMAdSdk.getInstance().loadInteractionAdTemplate(
            context, dmAdConfig, DomobTemplateLoadListener(this, loadAd)
        )
    }

    override fun sendLossNotice(bestData: BinddingData?) {
        // Reports the resolved price of the winning bid, with an unknown reason code.
        ad?.biddingFailed(resolvePrice(bestData), DMAdBiddingCode.UNKNOWN)
    }

    override fun sendWinNotice(bestData: BinddingData?, secondData: BinddingData?) {
        // On a win, the SDK is told the second bid's price, not this ad's own price.
        ad?.biddingSuccess(resolvePrice(secondData))
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("$logTag${"___isReady="}${ad?.isReady}", loadAd)
        return (ad?.isReady == true) && ad != null
    }

    override fun show() {
        ad?.showInteractionAd(activity)
    }

    override fun destroy() {
        ad?.destroy()
        // Clearing the reference makes isReady false and turns later show and bid calls into
        // no-ops.
        ad = null
    }

    companion object {
        @JvmStatic
        fun getLogTag(adapter: DmInteractionAdapter): String = adapter.logTag

        /**
         * load never assigns ad, so this is the only way it gets set.
         */
        @JvmStatic
        fun setAd(adapter: DmInteractionAdapter, ad: DMTemplateAd?) {
            adapter.ad = ad
        }
    }
}
