package unnamed

import android.app.Application
import android.content.Context
import cn.vlion.ad.inland.core.VlionSdk
import com.anythink.core.api.ATSDK
import com.beizi.fusion.BeiZis
import com.bririvan.sdk.common.config.DMConfig
import com.bririvan.sdk.common.config.PermissionConfig
import com.bririvan.sdk.platform.DMAdSdk
import com.bririvan.sdk.platform.interfaces.DMInitListener
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.fanwei.sdk.FanWeiSdk
import com.fl.saas.adx.api.FLSDK
import com.huanxiao.sdk.api.HXAdSdk
import com.jm.sdk.JmSdk
import com.jutui.ads.core.JuTuiAdSdk
import com.kuaiyou.open.AdManager
import com.kwad.sdk.api.KsAdSDK
import com.seldenix.ssp.ad.api.SAAllianceAdInitParams
import com.seldenix.ssp.ad.api.n.SAAdSDK
import com.selvavio.core.api.InitCallback
import com.selvavio.core.bean.StarsAdError
import com.selvavio.sa.api.SAAdManager
import com.sigmob.windad.WindAds
import com.talnobex.appsdkdex.WMAdSdk
import com.talnobex.appsdkdex.utils.HttpNetUtils
import com.tapsdk.tapad.TapAdManager
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import com.ubix.ssp.open.manager.UBiXAdManager
import com.zenvero.advista.sdk.AdvistaSdk
import com.zenvero.advista.sdk.InitListener

/**
 * Starts a network SDK with its app id and key and reports the outcome to the init callback.
 * DM starts its SDK (DMAdSdk, with the app's OAID choice and personal-ad setting) and Stars
 * (com.selvavio) is initialised for real, against its config server; the other networks start
 * through their SDK's init (the stand-ins under stubs/), which answers success or failure.
 * Advista, YT and WM are the project's own SDKs: their init asks their servers and reports that answer.
 */
class InitUtils(private val context: Context) {
    fun initSdk(data: InitAdInfoData, callback: (InitAdInfoData) -> Unit) {
        AdUtils.logDebug("initSdk___${data.sdkSource?.code}___appId=${data.thirdAppId}")
        if (data.sdkSource == SdkEnum.TYPE_Stars) {
            SAAdManager.init(context, data.thirdAppId ?: "", data.thirdAppKey ?: "", object : InitCallback {
                override fun onSuccess() = callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, true))

                override fun onFail(error: StarsAdError) = callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey,
                    data.sdkSource, false, AdError(error.code, error.msg)))
            })
            return
        }
        if (data.sdkSource == SdkEnum.TYPE_DM) {
            val controller = TosinSDK.instance.mConfig?.customController
            val permission = PermissionConfig(false, false, controller?.canUseOaid() ?: true, controller?.oaId ?: "",
                TosinSDK.instance.getPersonalAdStatus(context))
            DMAdSdk.getInstance().init(context, DMConfig(data.thirdAppId, permission), object : DMInitListener {
                override fun onSuccess() = callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, true))

                override fun onFailed(code: Int, message: String) = callback(
                    InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, false, AdError(code.toString(), message))
                )
            })
            return
        }
        if (data.sdkSource == SdkEnum.TYPE_AdVista) {
            AdvistaSdk.getInstance().init(data.thirdAppId, context.applicationContext as Application, object : InitListener {
                override fun onInitSuccess() = callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, true))

                override fun onInitFailed(code: Int, message: String?) = callback(
                    InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, false, AdError(code.toString(), message)))
            })
            return
        }
        if (data.sdkSource == SdkEnum.TYPE_YouT) {
            SAAdSDK.init(data.thirdAppId, context.applicationContext, SAAllianceAdInitParams()) { ok, message ->
                callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, ok, if (ok) null else AdError("10004", message)))
            }
            return
        }
        if (data.sdkSource == SdkEnum.TYPE_WM) {
            WMAdSdk.init(context, data.thirdAppId ?: "", data.thirdAppKey ?: "", object : HttpNetUtils.ICommonListener {
                override fun onSuccess() = callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, true))

                override fun onFailed(msg: String?) = callback(
                    InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, false, AdError("10004", msg)))
            })
            return
        }
        val answer = { ok: Boolean, message: String? ->
            callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, ok, if (ok) null else AdError("10004", message)))
        }
        val appId = data.thirdAppId ?: ""
        when (data.sdkSource) {
            SdkEnum.TYPE_SigMob -> WindAds.init(context, appId, answer)
            SdkEnum.TYPE_TapTap -> TapAdManager.init(context, appId, answer)
            SdkEnum.TYPE_KS -> KsAdSDK.init(context, appId, answer)
            SdkEnum.TYPE_CSJ_MEDIA -> TTAdSdk.init(context, appId, answer)
            SdkEnum.TYPE_TopOnSDK -> ATSDK.init(context, appId, answer)
            SdkEnum.TYPE_BeiZi -> BeiZis.init(context, appId, answer)
            SdkEnum.TYPE_TianXuanDK -> UBiXAdManager.init(context, appId, answer)
            SdkEnum.TYPE_Vlion -> VlionSdk.init(context, appId, answer)
            SdkEnum.TYPE_FunLink -> FLSDK.init(context, appId, answer)
            SdkEnum.TYPE_HuanXiao -> HXAdSdk.init(context, appId, answer)
            SdkEnum.TYPE_JuTui -> JuTuiAdSdk.init(context, appId, answer)
            SdkEnum.TYPE_KuaiYou -> AdManager.init(context, appId, answer)
            SdkEnum.TYPE_FanWei -> FanWeiSdk.init(context, appId, answer)
            SdkEnum.TYPE_JM -> JmSdk.init(context, appId, answer)
            else -> answer(false, "no init for ${data.sdkSource?.code}")
        }
    }

    /** CSJ's init, which runs before the other networks' when the app config lists CSJ (initCsjSyncBlock). */
    fun initCSJ(appId: String, callback: (InitAdInfoData) -> Unit) =
        initSdk(InitAdInfoData(appId, null, SdkEnum.TYPE_CSJ_MEDIA), callback)
}
