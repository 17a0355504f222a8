/*
 * Adapts a splash ad to BaseAdController. load builds a muted request for the LoadAd's codeId,
 * creates the HXSplashAd with an HxSplashAdListener bound to this adapter, and starts loading. The
 * later bid, readiness, show and destroy calls all work through the stored ad field and become
 * no-ops once destroy clears it.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.huanxiao.sdk.api.splash.HXSplashAd
import com.huanxiao.sdk.api.splash.HXSplashAdRequest
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

internal class HxSplashAdapter(mLoadCallBack: Function1<Pair<Boolean, BaseAdController>, Unit>) : BaseAdController() {
    val loadCallback: Function1<Pair<Boolean, BaseAdController>, Unit>? = mLoadCallBack

    private lateinit var context: Context

    internal var ad: HXSplashAd? = null

    internal var logTag = "loadSplash___HX"

    fun load(context: Context, loadAd: LoadAd) {
        this.context = context

        setLoadAd(loadAd)

        val huanxiaoOptions = HXSplashAdRequest.Builder()
            .setSlotId(loadAd.codeId)
            .setMute(true)
            .build()

        // The ad is assigned before loading starts, so bid notices and isReady can reach it while
        // the load is still pending.
        ad = HXSplashAd(context, huanxiaoOptions, HxSplashAdListener(this, loadAd))

        ad?.loadAd()
    }

    override fun sendLossNotice(bestData: BinddingData?) {
        ad?.loss(resolvePrice(bestData))
    }

    override fun sendWinNotice(bestData: BinddingData?, secondData: BinddingData?) {
        ad?.win(resolvePrice(secondData))
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("$logTag${"___isReady="}${ad?.isReady}", loadAd)
        return (ad?.isReady == true) && ad != null
    }

    override fun show() {
        val act = container
        // When the base controller has no container, show does nothing.
        if (act != null) {
            ad?.showAd(act)
        }
    }

    override fun destroy() {
        ad?.destroy()
        ad = null
    }

    companion object {
        @JvmStatic
        fun getAd(adapter: HxSplashAdapter): HXSplashAd? = adapter.ad

        @JvmStatic
        fun getLogTag(adapter: HxSplashAdapter): String = adapter.logTag
    }
}
