/*
 * Loads a FunLink mixed native ad for a LoadAd and sends bidding results back through the SDK ad.
 * load keeps the activity and request, builds AdParams with the express width, and passes the rest
 * to a NativeLoadHandler. The bidding notices do nothing while nativeAd is null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.fl.saas.adx.api.AdParams
import com.fl.saas.adx.api.FLSDK
import com.fl.saas.adx.api.mixNative.NativeAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * FunLink 信息流广告加载类
 */
class FlNativeAdLoader(
    private val mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {

    internal var nativeAd: NativeAd? = null
    internal var mActivity: Activity? = null
    fun getCallback(): ((Pair<Boolean, BaseAdController>) -> Unit)? {
        return mLoadCallBack
    }

    var tag = "loadFeed___FunLink"

    /**
     * 竞败上报
     * @param winnerBinddingData 竞胜返回
     */
    override fun sendLossNotice(winnerBinddingData: BinddingData?) {
        // Sends the winning price, with 0 fixed as the third argument when reporting a loss.
        nativeAd?.biddingResultUpload(false, resolvePrice(winnerBinddingData), 0)
    }

    /**
     * 竞胜上报
     * @param winnerBinddingData 竞胜返回
     * @param requestBinddingData 参与竞价方
     */
    override fun sendWinNotice(winnerBinddingData: BinddingData?, requestBinddingData: BinddingData?) {
        nativeAd?.biddingResultUpload(true, resolvePrice(winnerBinddingData), resolvePrice(requestBinddingData))
    }

    /**
     * 加载广告
     * @param mContext 上下文，需为 Activity
     * @param loadAd 广告请求类
     */
    fun load(mContext: Context, loadAd: LoadAd) {
        // Throws ClassCastException for a non-Activity context; the cast also smart-casts mContext
        // for the SDK call below.
        mActivity = mContext as Activity
        this.loadAd = loadAd
        val adParams = AdParams.Builder(loadAd.codeId).apply {
            // A missing width becomes 0.
            setExpressWidth(loadAd.width ?: 0)
        }.build()

        FLSDK.loadMixNative(mContext, adParams, NativeLoadHandler(this, loadAd, mContext))
    }

    override fun destroy() {}

    /**
     * Reports ready whether or not an ad has loaded.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun show() {

    }
}
