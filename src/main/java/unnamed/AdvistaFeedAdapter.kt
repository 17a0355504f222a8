/*
 * Loads a template feed ad through AdvistaSdk. loadAd stores the LoadAd, builds AdLoadParams from
 * it and passes a TemplateAdListener bound to this adapter to loadNativeAd, which sends the
 * results back. destroy closes the ad through its controller proxy and clears the references the
 * adapter holds.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import com.zenvero.advista.mob.ad.TemplateAd
import com.zenvero.advista.sdk.AdLoadParams
import com.zenvero.advista.sdk.AdvistaSdk
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class AdvistaFeedAdapter(
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)
) : BaseAdController()  {
    var templateAd: TemplateAd? = null
    private var activity9: Activity? = null
    var adView: View? = null
    val logTag: String = "loadFeed___AdVista"

    override fun sendLossNotice(bindData: BinddingData) {
    }

    override fun sendWinNotice(loserBind: BinddingData, winnerBind: BinddingData) {
    }

    fun loadAd(context: Context, loadAd2: LoadAd) {
        // The cast throws if the context is not an Activity, so callers must pass one.
        this.activity9 = context as Activity
        // This must run before the builder, because the mute and shake settings read the inherited
        // loadAd field.
        this.loadAd = loadAd2
        val builder = AdLoadParams.Builder().apply {
            setSposId(loadAd2.codeId)
            // Falls back to a width of 370 when the LoadAd gives none.
            setWidth(loadAd2.getWidth()?:370)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setMute(loadAd?.videoMuted == 1)// 设置视频点击时是否声音静音,0为响，1为静
            setShakeButton(loadAd?.enableShake?:false)
        }

        val loadAdBuilder = builder
            .setLoadTimeOut(5000)//设置超时时间
            .build()
        AdvistaSdk.getInstance().loadNativeAd(activity9, loadAdBuilder, TemplateAdListener(this@AdvistaFeedAdapter,loadAd2))
    }

    override fun destroy() {
        templateAd?.adControllerProxy?.closeAd()
        templateAd = null
        adView = null
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {
    }

}
