package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.UBiXAdLossInfo
import com.ubix.ssp.open.interstitial.UBiXInterstitialManager
import com.ubix.ssp.open.manager.UBiXAdManager

class UbixInterstitialAdapter(
    mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {
    val logTag: String = "loadInterstitial___UBiX"
    var ubixManager: UBiXInterstitialManager? = null
    val loadCallback: (Pair<Boolean, BaseAdController>) -> Unit = mLoadCallBack

    fun load(context: Context, loadAd: LoadAd) {
        this.setLoadAd(loadAd)
        ubixManager = UBiXAdManager.createInterstitialAd()
        ubixManager?.loadInterstitialAd(context as Activity, loadAd.codeId, UbixInterstitialCallback(this, loadAd))
        ubixManager?.loadAd()
    }

    override fun sendLossNotice(data: BinddingData) {
        val bean = UBiXAdLossInfo()
        bean.lossReason = "103"
        bean.winPrice = resolvePrice(data).toLong()
        bean.winPlatform = when (data.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_CSJ.code -> "chuanshanjia"
            SdkEnum.TYPE_CSJ_GroMore.code -> "gromore"
            SdkEnum.TYPE_GDT.code -> "youlianghui"
            SdkEnum.TYPE_BD.code -> "baiqingteng"
            SdkEnum.TYPE_KS.code -> "kuaishou"
            SdkEnum.TYPE_TianXuanDK.code -> "UBiX"
            else -> "other"
        }
        ubixManager?.lossNotice(bean)
    }

    override fun sendWinNotice(winData: BinddingData, lossData: BinddingData) {
        ubixManager?.winNotice(resolvePrice(lossData))
    }

    override fun destroy() {
        ubixManager?.destroy()
        ubixManager = null
    }

    override fun isReady(): Boolean {
        AdUtils.logWarnWithLoadAd("${logTag}___isReady=" + (ubixManager?.isValid), loadAd)
        return ubixManager?.isValid == true
    }

    override fun show() {
        ubixManager?.showInterstitialAd(activity)
    }
}
