package unnamed

import android.content.Context
import com.teltalor.sdk.loadAd.model.InitAdInfoData

/**
 * Starts a network SDK with its app id and key and reports the outcome to the init callback.
 * The networks here are the stand-ins under stubs/, which need no start-up: each reports success.
 */
class InitUtils(private val context: Context) {
    fun initSdk(data: InitAdInfoData, callback: (InitAdInfoData) -> Unit) {
        AdUtils.logDebug("initSdk___${data.sdkSource?.code}___appId=${data.thirdAppId}")
        callback(InitAdInfoData(data.thirdAppId, data.thirdAppKey, data.sdkSource, true))
    }
}
