/*
 * Loads a FunLink banner and holds its view for display and for bidding reports. loadBanner builds
 * the FLBanner with a listener that receives this adapter, and the listener stores the loaded view
 * through setAdView. isReady turns true once that view is set, and show places it in the
 * container. Win and loss notices report prices to the banner, and destroy releases it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View

import com.fl.saas.adx.api.FLBanner
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class FunLinkBannerAdapter(
    private val mLoadCallBack: ((Pair<Boolean, BaseAdController>) -> Unit)) : BaseAdController() {
    private var flBanner: FLBanner? = null
    private var adView: View? = null
    private var activity: Activity? = null
    private val tag: String = "loadBanner___FunLink"
    /**
     * Readiness depends only on the stored view, so it is false before loading and after destroy.
     */
    override fun isReady(): Boolean {
        return this.adView != null
    }
    override fun show() {
        this.getContainer()?.apply {
            removeAllViews()
            addView(adView)
        }
    }
    override fun sendWinNotice(binddingData: BinddingData, maxBinddingData: BinddingData) {
        this.flBanner?.biddingResultUpload(true, BaseAdController.resolvePrice(binddingData), BaseAdController.resolvePrice(maxBinddingData))
    }
    override fun sendLossNotice(failedData: BinddingData) {
        // A loss reports the failed bid's price, with 0 as the second price.
        this.flBanner?.biddingResultUpload(false, BaseAdController.resolvePrice(failedData), 0)
    }
    override fun destroy() {
        this.flBanner?.destroy()
        this.flBanner = null
        this.adView = null
    }
    fun loadBanner(context: Context, loadAd: LoadAd){
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = context as Activity
        this.loadAd = loadAd
        this@FunLinkBannerAdapter.flBanner = FLBanner.Builder(this.activity).apply {
            setKey(loadAd.codeId)
            setBannerListener(FLBannerAdListener(this@FunLinkBannerAdapter,loadAd))
        }.build()
        this@FunLinkBannerAdapter.flBanner?.requestBanner()
    }
    fun getLoadCallback(): (Pair<Boolean, BaseAdController>) -> Unit {
        return this.mLoadCallBack
    }
    companion object {
        // Accessors used by the banner listener
        fun getBanner(adapter: FunLinkBannerAdapter): FLBanner? {
            return adapter.flBanner
        }
        fun getLogTag(adapter: FunLinkBannerAdapter): String {
            return adapter.tag
        }
        fun setAdView(adapter: FunLinkBannerAdapter, view: View?) {
            adapter.adView = view
        }
    }
}
