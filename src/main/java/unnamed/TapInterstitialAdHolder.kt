package unnamed

import android.content.Context
import android.util.Pair
import com.tapsdk.tapad.AdRequest
import com.tapsdk.tapad.TapAdManager
import com.tapsdk.tapad.TapAdNative
import com.tapsdk.tapad.TapInterstitialAd
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class TapInterstitialAdHolder(mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit) : BaseAdController() {
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit = mLoadCallBack
    val logTag = "loadInterstitial___TapTap"
    private var adNative: TapAdNative? = null
    var ad: TapInterstitialAd? = null

    fun loadAd(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        adNative = TapAdManager.get().createAdNative(context)
        val adRequest: AdRequest = AdRequest.Builder().withSpaceId((loadAd.codeId ?: "0").toLong()).build()
        adNative?.loadInterstitialAd(adRequest, TapInterstitialListener(this, loadAd))
    }

    // TapAd不在此回调中进行竞价相关处理
    override fun sendLossNotice(data: BinddingData) {
    }

    override fun sendWinNotice(firstData: BinddingData, secondData: BinddingData) {
    }

    override fun destroy() {
        ad?.dispose()
        ad = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=${ad?.isValid}", loadAd)
        return ad?.isValid == true
    }

    override fun show() {
        ad?.show(activity)
    }

    companion object {
        @JvmStatic
        fun getLogTag(holder: TapInterstitialAdHolder): String = holder.logTag
    }
}
