/*
 * Adapts a Kuaiyou InstlManager interstitial to BaseAdController. loadInterstitial keeps the
 * activity and LoadAd, creates an InstlManager, starts loading with the app and code ids, then
 * attaches KuaiyouInterstitialListener2 with this controller. Readiness only means instlManager is
 * non-null, so isReady is true as soon as loading starts and false after destroy. show displays on
 * getActivity(). Win and loss notices pass on the resolved price, and a loss also carries a
 * network label.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.kuaiyou.open.AdLossInfo
import com.kuaiyou.open.AdManager
import com.kuaiyou.open.InstlManager
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

class KuaiyouInterstitialAd(
    val mLoadCallBack: (Pair<Boolean, BaseAdController>) -> Unit
) : BaseAdController() {
    internal var instlManager: InstlManager? = null
    lateinit var activity12: Activity

    internal val logTag: String = "loadInterstitial___AdView"

    fun loadInterstitial(context: Context, loadAd: LoadAd) {
        // The cast throws ClassCastException if context is not an Activity.
        activity12 = context as Activity

        this.setLoadAd(loadAd)

        this.instlManager =  AdManager.createInstlAd()
        this.instlManager?.loadInstlAd(this.activity12, loadAd.getAppId(), loadAd.getCodeId(), true)
        // The listener is attached only after loadInstlAd has been called.
        this.instlManager?.setInstlListener(KuaiyouInterstitialListener2(this@KuaiyouInterstitialAd, loadAd))
    }

    override fun destroy() {

        // This only drops the reference, which makes isReady false; the manager itself is not
        // released here.
        this.instlManager = null
    }

    override fun show() {
        this.instlManager?.showInstl(this.getActivity())
    }

override fun sendWinNotice(winningBid: BinddingData, toBid: BinddingData) {
    // The price reported is resolved from toBid.
    this.instlManager?.notifyWinPrice(resolvePrice(toBid))
}

    override fun sendLossNotice(binddingData: BinddingData) {
        val adSource = binddingData.mAdLoad?.adSource
        // Maps the winner's source to a network label: CSJ and GroMore give "csj", GDT gives
        // "gdt", KS and SigMob give "ks", and BD gives "bd". Any other source, or a null one,
        // stays "other".
        var adn = "other"
        if (adSource?.code == SdkEnum.TYPE_CSJ.code || adSource?.code == SdkEnum.TYPE_CSJ_GroMore.code) {
            adn = "csj"
        } else if (adSource?.code == SdkEnum.TYPE_GDT.code) {
            adn = "gdt"
        } else if (adSource?.code == SdkEnum.TYPE_KS.code || adSource?.code == SdkEnum.TYPE_SigMob.code) {
            adn = "ks"
        } else if (adSource?.code == SdkEnum.TYPE_BD.code) {
            adn = "bd"
        }
        instlManager?.notifyLossReason(AdLossInfo(resolvePrice(binddingData), "1007", adn))
    }
    override fun isReady(): Boolean  = this.instlManager !=null

}
