package unnamed

import android.app.Application
import android.content.Context
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import com.zenvero.advista.sdk.AdvistaSdk
import com.zenvero.advista.sdk.InitListener

/**
 * Starts a network SDK with its app id and key and reports the outcome to the init callback.
 * The networks here are the stand-ins under stubs/, which need no start-up: each reports success.
 * Advista is the project's own SDK: its init asks its server and reports that answer.
 */
class InitUtils(private val context: Context) {
    fun initSdk(data: InitAdInfoData, callback: (InitAdInfoData) -> Unit) {
        AdUtils.logDebug("initSdk___${data.sdkSource?.code}___appId=${data.thirdAppId}")
        if (data.sdkSource == SdkEnum.TYPE_AdVista) {
            AdvistaSdk.getInstance().init(data.thirdAppId, context.applicationContext as Application, object : InitListener {
                override fun onInitSuccess() = callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, true))

                override fun onInitFailed(code: Int, message: String?) = callback(
                    InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, false, AdError(code.toString(), message)))
            })
            return
        }
        callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, true))
    }
}
