/*
 * Singleton view model that keeps the app id, app version and SDK version set by init.
 * prepareRequest stamps these, with the device id, onto ad request reports. loadPosition either
 * rebuilds a PositionData from an AES-decrypted, Gson-parsed preference entry or launches a
 * network fetch in viewModelScope, and answers through the success or failure callback. Call init
 * before prepareRequest, or the reports carry empty strings.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.InitDeviceBody
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.utils.AesCbcEncryptor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

object AdLoadViewModel : ViewModel() {

    // 控制广告参数参数全局统一设置
    private var appId: String = ""
    private var appVersion: String = ""
    private var sdkVersion: String = ""
    /**
     * Starts at object creation, so the first report sent without a type-1 reset is timed from
     * then.
     */
    private var lastRequestTime: Long = System.currentTimeMillis()

    /**
     * 加载广告数据源
     * loadCache 为 true 时读取本地加密缓存
     */
    fun loadPosition(
        loadCache: Boolean,
        context: Context,
        positionId: String,
        loadSuccess: (PositionData) -> Unit,
        loadFail: (String) -> Unit
    ) {
        if (loadCache) {
            try {
                val aes = AesCbcEncryptor.getInstance()
                val encodeString = AdPreferences.getInstance(context)
                    .getString("posin_data_${positionId}")
                // With no cached entry, encodeString!! throws, and the catch below turns that into
                // loadFail.
                AdUtils.logError("loadAd___本地缓存___" + aes.decrypt(encodeString!!))
                val data = Gson().fromJson<PositionData>(
                    aes.decrypt(encodeString),
                    PositionData::class.java
                )
                loadSuccess(data!!)
            } catch (e: Exception) {
                AdUtils.logDebug("loadAd___本地缓存___" + e.message)
                // A null exception message is passed on as the text "null".
                loadFail(e.message.toString())
            }
        } else {
            // The device id is read on the calling thread, before the coroutine starts.
            var imei = DeviceInfoProvider.getInstance().getDeviceId(context)
            // 启动协程
            viewModelScope.launch {
                fetchPositionData(
                    context,
                    positionId,
                    loadSuccess,
                    loadFail, imei
                )
            }
        }
    }

    fun init(context: Context, appId: String, appVersion: String, sdkVersion: String) {
        this.appId = appId
        this.appVersion = appVersion
        this.sdkVersion = sdkVersion
        val imei = DeviceInfoProvider.getInstance().getDeviceId(context)
        var initDeviceBody = InitDeviceBody(imei, appId, appVersion, sdkVersion)
        // 启动协程
        viewModelScope.launch {
            initDeviceCoroutine(initDeviceBody)
        }
    }

    /**
     * 上报[广告请求]
     * requestBehaviorType 为 1 时重新开始计时
     */
    fun prepareRequest(context: Context, body: AddRequestAdBody) {
        body.imei = DeviceInfoProvider.getInstance().getDeviceId(context)
        body.appId = this.appId
        body.appVersion = this.appVersion
        body.sdkVersion = this.sdkVersion
        // Type 1 starts a new timing run and sends an empty requestTime; other types send the
        // current local time as yyyy-MM-dd HH:mm:ss.
        if (body.requestBehaviorType == 1) {
            lastRequestTime = System.currentTimeMillis()
        }

        val requestTime = if (body.requestBehaviorType == 1) "" else {
            val currentTimeMillis = System.currentTimeMillis()
            val dataFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            dataFormat.format(Date(currentTimeMillis))
        }
        body.requestTime = requestTime
        // Milliseconds since the previous prepareRequest, after which the clock is reset; calls at
        // T and T+1500 give "1500", while a type-1 call gives about 0 because it has just reset
        // the clock.
        body.requestTimeConsuming =
            (if (lastRequestTime == 0L) 0L else System.currentTimeMillis() - lastRequestTime).toString()
        if ((lastRequestTime != 0L)) {
            lastRequestTime = System.currentTimeMillis()
        }
        // 启动协程
        viewModelScope.launch {
            AsyncAdRequestLambda(body)(this)
        }
    }
}
