/*
 * Adapts a GDT UnifiedBannerView to the BaseAdController contract. load creates the view with a
 * GdtBannerListener that reports load results through loadCallback. After that, the controller can
 * check isReady, show the view in the container, send win or loss bidding notices, and destroy it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.Pair
import android.widget.FrameLayout
import com.qq.e.ads.banner2.UnifiedBannerView
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * loadCallback receives a Pair of a success flag and this controller. It is invoked from
 * GdtBannerListener, not from this class.
 */
class GdtBannerAdapter(
    val loadCallback: ((Pair<Boolean, BaseAdController>) -> Unit)
) : BaseAdController() {
    internal var bannerView: UnifiedBannerView? = null
    private var activity: Activity? = null
    internal var tag: String = "loadBanner___GDT"
    /**
     * Selects lossReason in sendLossNotice: true sends 1, while false or null sends 2.
     */
    internal var lossFlag: Boolean? = false

    fun load(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        // The unchecked cast requires an Activity context; any other Context throws
        // ClassCastException. show later needs the Activity's windowManager.
        activity = context as Activity
        bannerView = UnifiedBannerView(
            activity,
            loadAd.codeId,
            GdtBannerListener(
                this,
                loadAd
            )
        )
        bannerView?.loadAD()
    }

    override fun sendWinNotice(binddingData: BinddingData, currentBinding: BinddingData) {
        val param = HashMap<String, Any>()
        // Both prices come from resolvePrice: the winning bid is the expected cost, and the
        // current binding is the highest losing price.
        param["expectCostPrice"] = resolvePrice(binddingData)
        param["highestLossPrice"] = resolvePrice(currentBinding)
        bannerView?.sendWinNotification(param)
    }

    override fun destroy() {
        bannerView?.destroy()
        bannerView = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${tag}___isReady=${bannerView?.isValid}", loadAd)
        // Ready only when the view exists and the SDK reports it valid; a destroyed adapter (view
        // null) is never ready.
        return bannerView != null && bannerView?.isValid == true && bannerView != null
    }

    override fun show() {
        bannerView?.let {
            container?.let { cnt ->
                val wm = activity?.windowManager
                val appDefaultDisplay = wm?.defaultDisplay
                val p = Point()
                appDefaultDisplay?.getSize(p)
                // The view takes the full screen width, with a height at a 640:100 ratio; for
                // example, a width of 1080 gives 1080 / 6.4 = 168.75, rounded to 169.
                cnt.addView(it, FrameLayout.LayoutParams(
                    p.x,
                    Math.round(p.x / (640f / 100.0f))
                ))
            }
        }
    }

    override fun sendLossNotice(binddingData: BinddingData) {
        val param = HashMap<String, Any?>()
        param["winPrice"] = resolvePrice(binddingData)
        param["lossReason"] = if (lossFlag == true) 1 else 2
        val data = binddingData.mAdLoad
        if (data?.adSource?.code == SdkEnum.TYPE_GDT.code) {
            // When the winner is also a GDT ad, bindingType 1 maps to adnId 2 and any other type
            // maps to 1; a winner from any other source gets adnId 4.
            val type = if (data.bindingType == 1) 2 else 1
            param["adnId"] = type
        } else {
            param["adnId"] = 4
        }
        bannerView?.sendLossNotification(param)
    }
}
