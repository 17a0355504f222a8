/*
 * Loads draw-format ads through the SDK's load manager and, after a bidding round, reports the
 * auction outcome to every loaded ad. loadDrawAd2 records the LoadAd and context, builds a scene
 * from the code id and requested count, and gives a KsDrawAdLoadListener a reference to this
 * loader. sendWinNotice passes the winning and runner-up prices to each ad, while sendLossNotice
 * reports a lost exposure carrying the winner's price and network. Both bidding callbacks do
 * nothing while drawAds is null.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class KsDrawAdLoader(val mLoadCallBack: (Pair<Boolean, BaseAdController?>) -> Unit) : BaseAdController() {
    /**
     * Read by both bidding callbacks; null entries are skipped one by one.
     */
    var drawAds: List<KsDrawAd?>? = null
    var logTag = "loadNativeAd___Ks"
    private var context: Context? = null
    override fun show() {
    }

    override fun isReady(): Boolean {
        return true
    }

    fun loadDrawAd2(context: Context, loadAd: LoadAd) {
        setLoadAd(loadAd)
        this.context = context

        // A null codeId falls back to 0L and a null loadCount asks for one ad.
        val mScene: KsScene = KsScene.Builder(loadAd.codeId?.toLong() ?: 0L).adNum(loadAd.loadCount ?: 1).build()
        KsAdSDK.getLoadManager().loadDrawAd(mScene, KsDrawAdCallback(this, loadAd, context))
    }

    override fun sendWinNotice(first: BinddingData, second: BinddingData) {
        drawAds?.forEach {
            // Passes first's resolved price, then second's, to every non-null ad.
            it?.setBidEcpm(resolvePrice(first), resolvePrice(second))
        }
    }

    companion object {
        @JvmStatic
        fun getLogTag(loader: KsDrawAdLoader): String = loader.logTag
    }

    override fun destroy() {
        items.clear()
    }

    override fun sendLossNotice(bean: BinddingData) {
        // Built from the winning bean, with winEcpm set to its resolved price.
        var failedReason = AdExposureFailedReason()
        failedReason.winEcpm = resolvePrice(bean)

        // 竞胜方为快手时 adnType 为 1，其他平台为 2
        if (bean.mAdLoad?.adSource?.code == SdkEnum.TYPE_KS.code) {
            failedReason.adnType = 1
        } else {
            failedReason.adnType = 2

            // adnName is only set when another network won; a null or unmatched source code gives
            // "other".
            failedReason.adnName = when (bean.mAdLoad?.adSource?.code) {
                SdkEnum.TYPE_CSJ.code, SdkEnum.TYPE_CSJ_GroMore.code -> {
                    "chuanshanjia"
                }
                SdkEnum.TYPE_GDT.code -> {
                    "guangdiantong"
                }
                SdkEnum.TYPE_BD.code -> {
                    "baidu"
                }
                else -> {
                    "other"
                }
            }
        }

        // The same reason object is reported to each loaded ad.
        drawAds?.forEach {
            it?.reportAdExposureFailed(2, failedReason)
        }
    }
}
