package unnamed

import android.content.Context
import com.seldenix.ssp.ad.api.SAAllianceAdInitParams
import com.seldenix.ssp.ad.api.n.SAAdSDK
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.InitAdInfoData

/**
 * Starts a network SDK with its app id and key and reports the outcome to the init callback.
 * The YT SDK (com.seldenix) is started for real; the other networks here are the stand-ins under
 * stubs/, which need no start-up: each reports success.
 */
class InitUtils(private val context: Context) {
    fun initSdk(data: InitAdInfoData, callback: (InitAdInfoData) -> Unit) {
        AdUtils.logDebug("initSdk___${data.sdkSource?.code}___appId=${data.thirdAppId}")
        if (data.sdkSource == SdkEnum.TYPE_YouT) {
            SAAdSDK.init(data.thirdAppId, context, SAAllianceAdInitParams()) { ok, message ->
                callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, ok, if (ok) null else AdError("10004", message)))
            }
            return
        }
        callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, true))
    }
}
