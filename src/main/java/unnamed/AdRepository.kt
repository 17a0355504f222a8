package unnamed

import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.InitDeviceBody
import com.teltalor.sdk.datasource.bean.PositionBody
import com.teltalor.sdk.datasource.bean.RewardCallbackBody

/**
 * Tosin's backend requests. Each answers SuccessResult(data) for code 200, else LoadFailure.
 */
class AdRepository {
    private var apiBaseUrl: String? = null
    private var cachedApi: AdApi? = null

    /** The client for the current [baseUrl], made again when the setting changes. */
    val api: AdApi
        get() {
            if (cachedApi == null || apiBaseUrl != baseUrl) {
                cachedApi = AdApi.create(baseUrl)
                apiBaseUrl = baseUrl
            }
            return cachedApi!!
        }

    suspend fun fetchAppConfig(appId: Long, version: String): DefaultLoaderBase =
        InitRequestLambda(this, version, appId)() as DefaultLoaderBase

    suspend fun requestPositionData(version: String, positionId: String, deviceId: String): DefaultLoaderBase {
        val response = api.getPositionConfig(version, PositionBody(positionId, deviceId))
        return if (response.code == 200) SuccessResult(response.data) else LoadFailure(Exception(response.message))
    }

    suspend fun initCatchData(version: String, body: InitDeviceBody): DefaultLoaderBase =
        DeviceInitSuspendFunction(this, version, body)() as DefaultLoaderBase

    suspend fun addRequestAd(version: String, body: AddRequestAdBody): DefaultLoaderBase =
        AdRequestSuspendLambda(this, version, body)() as DefaultLoaderBase

    suspend fun reportRewardCallback(body: RewardCallbackBody, version: String): DefaultLoaderBase =
        rewardCallbackBlock(version, body)() as DefaultLoaderBase

    companion object {
        /** The backend's base URL (a setting: system property tosin.baseUrl; TosinBackend.start() sets it). */
        @JvmField
        var baseUrl: String = System.getProperty("tosin.baseUrl") ?: ""

        @JvmField
        val instance: Lazy<AdRepository> = lazy(AdRepositoryFactory)

        @JvmStatic
        fun getInstance(): AdRepository = instance.value
    }
}
