/*
 * Adapts a spread splash ad to BaseAdController. load creates a SpreadManager, starts loading with
 * the LoadAd's appId and codeId, then attaches a SplashSpreadListener. Bid outcomes, show and
 * destroy go through that manager, and isReady only checks that a manager exists.
 */
package unnamed

import android.content.Context
import android.util.Pair
import com.kuaiyou.open.AdLossInfo
import com.kuaiyou.open.AdManager
import com.kuaiyou.open.SpreadManager
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.LoadAd

internal class KuaiyouSpreadAdapter(mLoadCallBack: Function1<Pair<Boolean, BaseAdController>, Unit>) : BaseAdController() {
    val loadCallback: Function1<Pair<Boolean, BaseAdController>, Unit>? = mLoadCallBack

    private lateinit var context: Context

    internal var spreadManager: SpreadManager? = null

    internal var logTag = "loadSplash___AdView"

    fun load(context: Context, loadAd: LoadAd) {
        this.context = context

        setLoadAd(loadAd)

        //创建全屏广告对象
        spreadManager = AdManager.createSpreadAd()?.apply {
            //开始加载开屏广告
            loadSpreadAd(this@KuaiyouSpreadAdapter.context, loadAd.appId, loadAd.codeId)
        }
        // When createSpreadAd returns null, the apply block is skipped, so no load starts and no
        // listener is set.
        spreadManager?.setSpreadListener(SplashSpreadListener(this, loadAd))
    }

    override fun sendLossNotice(bestData: BinddingData?) {
        // The winner's source code picks the label sent with the loss. For example, a TYPE_SigMob
        // winner is reported as "ks", and a null bestData or an unknown source is reported as
        // "other".
        val _winner = when (bestData?.mAdLoad?.adSource?.code) {
            SdkEnum.TYPE_CSJ.code,
            SdkEnum.TYPE_CSJ_GroMore.code -> "csj"
            //百度平台
            SdkEnum.TYPE_BD.code -> "bd"
            //优量汇平台
            SdkEnum.TYPE_GDT.code -> "gdt"
            //快手平台
            SdkEnum.TYPE_KS.code, SdkEnum.TYPE_SigMob.code -> "ks"
            else -> "other"
        }
        val adLossInfo = AdLossInfo(resolvePrice(bestData), "1007", _winner)
        spreadManager?.notifyLossReason(adLossInfo)
    }

    override fun sendWinNotice(bestData: BinddingData?, secondData: BinddingData?) {
        // The win notice carries the second bid's price.
        spreadManager?.notifyWinPrice(resolvePrice(secondData))
    }

    override fun isReady(): Boolean = spreadManager != null

    override fun show() {
        val v = container
        if (v != null) spreadManager?.showAd(v)
    }

    override fun destroy() {
        spreadManager?.destroy()
        spreadManager = null
    }

    companion object {
        @JvmStatic
        fun getSpreadManager(adapter: KuaiyouSpreadAdapter): SpreadManager? = adapter.spreadManager

        @JvmStatic
        fun getLogTag(adapter: KuaiyouSpreadAdapter): String = adapter.logTag
    }
}
