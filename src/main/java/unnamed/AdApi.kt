/*
 * Declares a Retrofit client for five POST endpoints, each taking a version path segment and a
 * JSON request body and suspending until a BaseResponse is converted. create builds an instance
 * from an OkHttp client with two interceptors, 30-second connect, read and write timeouts and
 * connection retry, and wraps it in Retrofit with JsonConverterFactory over a plain Gson.
 */
package unnamed

import com.google.gson.Gson
import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.InItBody
import com.teltalor.sdk.datasource.bean.InitDeviceBody
import com.teltalor.sdk.datasource.bean.PositionBody
import com.teltalor.sdk.datasource.bean.RewardCallbackBody
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AdApi {
    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root and any path part
     * of baseUrl is dropped; {version} is filled from the version argument.
     */
    @POST("/api/{version}/position/config/get")
    suspend fun getPositionConfig(
        @Path("version") version: String,
        @Body requestBody: PositionBody
    ): BaseResponse


    @POST("/api/{version}/position/config/init")
    suspend fun initPositionConfig(
        @Path("version") version: String,
        @Body requestBody: InItBody
    ): BaseResponse

    @POST("/api/behaviorData/{version}/addInitDeviceData")
    suspend fun addInitDeviceData(
        @Path("version") version: String,
        @Body requestBody: InitDeviceBody
    ): BaseResponse

    @POST("/api/behaviorData/{version}/addRequestAdData")
    suspend fun addRequestAdData(
        @Path("version") version: String,
        @Body requestBody: AddRequestAdBody
    ): BaseResponse

    @POST("/api/{version}/position/config/rewardCallback")
    suspend fun rewardCallback(
        @Path("version") version: String,
        @Body requestBody: RewardCallbackBody
    ): BaseResponse

    companion object {
        fun create(baseUrl: String): AdApi {
            val logging = LoggingInterceptor()
            // Application interceptors run in the order added, so the logging interceptor sees the
            // request only after RequestRebuildInterceptor has passed it on.
            val client = OkHttpClient.Builder()
                .addInterceptor(RequestRebuildInterceptor())
                .addInterceptor(logging)
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build()
            val gson = Gson()
            val retrofit = Retrofit.Builder()

                  //访问网络地址
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(JsonConverterFactory.create(gson))
                .build()
            return retrofit.create(AdApi::class.java)
        }
    }
}
