package unnamed

import android.app.Application
import android.content.Context
import com.bririvan.sdk.common.config.DMConfig
import com.bririvan.sdk.common.config.PermissionConfig
import com.bririvan.sdk.platform.DMAdSdk
import com.bririvan.sdk.platform.interfaces.DMInitListener
import com.seldenix.ssp.ad.api.SAAllianceAdInitParams
import com.seldenix.ssp.ad.api.n.SAAdSDK
import com.selvavio.core.api.InitCallback
import com.selvavio.core.bean.StarsAdError
import com.selvavio.sa.api.SAAdManager
import com.talnobex.appsdkdex.WMAdSdk
import com.talnobex.appsdkdex.utils.HttpNetUtils
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import com.zenvero.advista.sdk.AdvistaSdk
import com.zenvero.advista.sdk.InitListener

/**
 * Starts a network SDK with its app id and key and reports the outcome to the init callback.
 * DM starts its SDK (DMAdSdk, with the app's OAID choice and personal-ad setting) and Stars
 * (com.selvavio) is initialised for real, against its config server; the other networks here are
 * the stand-ins under stubs/, which need no start-up: each reports success.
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
            SAAdSDK.init(data.thirdAppId, context, SAAllianceAdInitParams()) { ok, message ->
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
        callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, true))
    }
}
