/*
 * Loads UBiX native express ads and handles their bidding notices and cleanup as a
 * BaseAdController. loadAd stores the request, builds the size and starts the load with a
 * UBiXNativeExpressLoadListener, which fills expressAds. sendLossNotice, sendWinNotice and destroy
 * then act on every ad in that list. filterAndNotify decides the final load result once the item
 * count matches the data size, keeping only items that have a view.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair

import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd
import com.ubix.ssp.open.AdSize
import com.ubix.ssp.open.UBiXAdLossInfo
import com.ubix.ssp.open.manager.UBiXAdManager
import com.ubix.ssp.open.nativee.express.NativeExpressAd
import com.ubix.ssp.open.nativee.express.UBiXNativeExpressManager

class UBiXNativeExpressLoader(private val mLoadCallBack: ((Pair<Boolean, BaseAdController>) -> Unit)) : BaseAdController() {
    private var expressManager: UBiXNativeExpressManager?=null
    private lateinit var activity:Activity
    private val logTag="loadFeed___UBiX"
    private var expressAds= mutableListOf<NativeExpressAd>()
    fun loadAd(context: Context, loadAd: LoadAd) {
        // The context must be an Activity; any other Context makes this cast throw.
        activity=context as Activity
        setLoadAd(loadAd)
        expressManager= UBiXAdManager.createNativeExpressAd()
        // a negative width selects -1 for the width and -2 for the height
        val size= AdSize((loadAd.width ?: 0.toInt()).takeIf { (loadAd.width?:0)>=0 }?:-1,(loadAd.height ?: 0.toInt()).takeIf { (loadAd.width?:0)>=0 }?:-2)
        expressManager?.loadNativeExpressAd(activity, loadAd.codeId, size, UBiXNativeExpressLoadListener(this,loadAd))
        // The request is set up by loadNativeExpressAd first; loadAd then starts it.
        expressManager?.loadAd()
    }

    override fun sendLossNotice(price: BinddingData) {
        val info= UBiXAdLossInfo()
        // The loss reason is fixed; only the winning price and platform vary between calls.
        info.lossReason= "103"
        info.winPrice= resolvePrice(price).toLong()
        when(price.mAdLoad?.adSource?.code){
            SdkEnum.TYPE_CSJ.code->info.winPlatform="chuanshanjia"
            SdkEnum.TYPE_CSJ_GroMore.code->info.winPlatform="gromore"
            SdkEnum.TYPE_GDT.code->info.winPlatform="youlianghui"
            SdkEnum.TYPE_BD.code->info.winPlatform="baiqingteng"
            SdkEnum.TYPE_KS.code->info.winPlatform="kuaishou"
            SdkEnum.TYPE_TianXuanDK.code->info.winPlatform="UBiX"
            else->info.winPlatform="other"
        }

        expressAds.forEach {
            it?.lossNotice(info)
        }
    }

    override fun sendWinNotice(price: BinddingData, priceWin: BinddingData) {
        expressAds.forEach {
            // Only the winning bid's price is sent; the first argument is not used.
            it?.winNotice(BaseAdController.resolvePrice(priceWin))
        }
    }

    companion object{
        @JvmStatic
        fun getLogTag(adController: UBiXNativeExpressLoader)=adController.logTag

        @JvmStatic
        fun getExpressAds(adController: UBiXNativeExpressLoader)=adController.expressAds

        @JvmStatic
        fun filterAndNotify(adManager: UBiXNativeExpressLoader, data:  List<*>?) {
            data?.let {
                if (adManager.getItems().size == data.size) {
                    // Items with no view are dropped before the result is decided.
                    adManager.getItems().removeAll { it.view == null }
                    if (!adManager.getItems().isNullOrEmpty()) {
                        adManager.getLoadCallback()?.invoke(Pair.create(true,adManager))
                    } else {
                        ErrorCodeEnum[30004].run {
                            adManager.setError(AdError(this?.code.toString(), "onNativeAdReceived___${ErrorCodeEnum[30004]?.content}"))
                        }
                        AdUtils.logWarnWithLoadAd("${adManager.logTag}___onNativeAdReceived__暂无广告填充",adManager.getLoadAd())
                        adManager.getLoadCallback()?.invoke(Pair.create(false,adManager))
                    }
                }
            }?:adManager::class.java
        }
    }

    override fun destroy() {
        expressAds.forEach {
            it.destroy()
        }
        // Cleared after destroying, so later notices reach no destroyed ad.
        expressAds.clear()
        expressManager=null
    }

    override fun isReady(): Boolean {
        // Always true, so readiness does not depend on any ad being loaded.
        return true
    }

    fun getLoadCallback(): ((Pair<Boolean, BaseAdController>) -> Unit)? {
        return mLoadCallBack
    }

    override fun show() {

    }
}
