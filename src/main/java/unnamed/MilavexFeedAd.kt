/*
 * Loads Milavex native feed ads. loadAd3 stores the LoadAd and context and starts a
 * NativeUnifiedAd whose NativeFeedLoadListener leads to onAdsReceived. onAdsReceived prunes the
 * base class's items and reports the outcome through loadCallback. nativeAds holds the ad data
 * that the win and loss notices and destroy loop over. isReady always returns true and show does
 * nothing.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.milavex.sdk.api.AdRequest
import com.milavex.sdk.api.NativeAdData
import com.milavex.sdk.api.NativeUnifiedAd
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class MilavexFeedAd(mLoadCallBack: (Pair<Boolean?, BaseAdController?>) -> Unit) : BaseAdController() {
    var loadCallback: ((Pair<Boolean?, BaseAdController?>) -> Unit)? = mLoadCallBack
    var tag = "loadFeedAd___Milavex"
    var nativeAds: MutableList<NativeAdData> = ArrayList()
    var context: Context? = null
    override fun destroy() {
        for (i in nativeAds.indices) {
            nativeAds[i].destroy()
        }
        nativeAds.clear()
    }

    fun loadAd3(context: Context, loadAd: LoadAd) {
        this.loadAd = loadAd
        this.context = context
        // A null width or height is sent as 0.
        val request = AdRequest.Builder()
            .setCodeId(loadAd.codeId)
            .setWidth(loadAd.width ?: 0)
            .setHeight(loadAd.height ?: 0)
            .build()
        // Only this local holds the NativeUnifiedAd; results arrive through the listener.
        val ad = NativeUnifiedAd(request, NativeFeedLoadListener(this, loadAd))
        ad.loadAd()
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun show() {
    }

    override fun sendWinNotice(p1: BinddingData?, p2: BinddingData?) {
        val map = HashMap<String, Any>()

         // expectCostPrice comes from p1 and highestLossPrice from p2; each stored ad receives the
         // same map.
         map["expectCostPrice"] = resolvePrice(p1)
         map["highestLossPrice"] = resolvePrice(p2)
         map["thirdMediation"] =  "Tosin_AD"
         // With an empty nativeAds list, no notification is sent.
         nativeAds.forEach {
             it.sendWinNotification(map)
         }
    }

    override fun sendLossNotice(p1: BinddingData?) {
        val map = HashMap<String, Any>()
         map["winPrice"] =   resolvePrice(p1)
         map["thirdMediation"] =   "Tosin_AD"
        nativeAds.forEach {
            it.sendLossNotification(map)
        }
    }

    companion object {
        @JvmStatic
        fun getTag(loader: MilavexFeedAd): String = loader.tag
    }

    fun onAdsReceived(ads: List<NativeAdData>?) {
        // Acts only when ads is non-null and its size equals items.size. For example, 3 items and
        // 2 ads returns without calling loadCallback at all.
        if (ads != null &&  items.size==ads.size) {
            // Removing through the iterator lets items shrink during the loop without a
            // ConcurrentModificationException.
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.view == null) {
                    iterator.remove()
                }
            }
            // For example, 3 items with one null view leaves 2, so the call reports true; if all 3
            // lack views, it reports false.
            if (items.isNotEmpty()) {
                loadCallback?.invoke(Pair.create(true, this@MilavexFeedAd))
            } else {
                // Both lookups use the same code: the error code comes from the first and the
                // message text from the second.
                val error = ErrorCodeEnum.get(30004)
                val newError = ErrorCodeEnum.get(30004)
                this@MilavexFeedAd.error = AdError(error?.code.toString(), "onNativeAdReceived___"+newError?.content)
                logWarnWithLoadAd("${tag}___onNativeAdReceived__暂无广告填充", loadAd)
                loadCallback?.invoke(Pair.create(false, this@MilavexFeedAd))
            }
        }
    }
}
