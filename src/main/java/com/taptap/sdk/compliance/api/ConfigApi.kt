/*
 * Fetches two configs from the server: the global real-name config and the current user's
 * anti-addiction config. Each request sends the user identifier as a query parameter and the
 * user's access token as a header, decodes the JSON body with kotlinx serialization and retries
 * with the SDK default policy. On success the result is cached, applied to shared state, and the
 * callback is posted to the main thread. On a server or no-host error, a cached copy is applied
 * and returned if one exists. Any other error reports a TapTapException, except an expired token
 * on the user config.
 */
package com.taptap.sdk.compliance.api

import com.taptap.sdk.compliance.bean.RealNameConfig
import com.taptap.sdk.compliance.bean.UserAntiConfig
import com.taptap.sdk.compliance.extensions.dispatchMain
import com.taptap.sdk.compliance.internal.TapComplianceInternal
import com.taptap.sdk.compliance.internal.TapComplianceSettings
import com.taptap.sdk.compliance.internal.netApi
import com.taptap.sdk.compliance.model.UserModel
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.kit.internal.extensions.isNoHostError
import com.taptap.sdk.kit.internal.extensions.isServerError
import com.taptap.sdk.kit.internal.extensions.isTokenExpired
import com.taptap.sdk.kit.internal.http.call.TapHttpCall
import com.taptap.sdk.kit.internal.http.hanlder.TapHttpParser
import com.taptap.sdk.kit.internal.http.hanlder.TapHttpRetry
import com.taptap.sdk.kit.internal.logInfo
import kotlinx.serialization.json.Json

internal object ConfigApi {
    suspend fun fetchRealNameConfig(callback: TapTapCallback<RealNameConfig>) {
        val noBodyParam = netApi.get("/real-name/v1/get-global-config")
        noBodyParam.addQuery("user_identifier", TapComplianceInternal.userId)
        // With no current user or no token, the header is still sent, with an empty value.
        val param = noBodyParam.addHeader(
            "X-TAP-Anti-Addiction-Token",
            UserModel.getCurrentUser()?.accessToken ?: ""
        )
        // Retry timing comes from the request's own backoff handler.
        TapHttpCall(
            param,
            TapHttpParser.SdkDefaultParser<RealNameConfig> { Json.decodeFromJsonElement(RealNameConfig.serializer(), it) },
            TapHttpRetry.SdkDefault(param.backoffHandler)
        ).enqueueResult().onSuccess { config ->
            dispatchMain { callback.onSuccess(config) }
            // The config is stored as the fallback cache and also set as the active config.
            TapComplianceSettings.cacheRealNameConfig(config)
            TapComplianceSettings.setRealNameConfig(config)
        }.onFailure { error ->
            val cachedConfig =
                TapComplianceSettings.getCachedRealNameConfig()
            dispatchMain {
                // Only server or no-host errors fall back to the cache, so any other error fails
                // even when a cached config exists.
                if (cachedConfig != null && (error.isServerError() || error.isNoHostError())) {
                    TapComplianceSettings.setRealNameConfig(cachedConfig)
                    callback.onSuccess(cachedConfig)
                } else {
                    // A null error message becomes the text "null" here.
                    callback.onFail(TapTapException(error.message.toString()))
                }
            }
        }
    }

    suspend fun fetchUserAntiConfig(callback: TapTapCallback<UserAntiConfig>) {
        logInfo("fetchUserAntiConfig: hasToken=${UserModel.getCurrentUser()?.accessToken != null}")
        val noBodyParam = netApi.get("/anti-addiction/v1/get-config-by-token")
        noBodyParam.addQuery("platform", "android")
        noBodyParam.addQuery("user_identifier", TapComplianceInternal.userId)
        val param = noBodyParam.addHeader(
            "X-TAP-Anti-Addiction-Token",
            UserModel.getCurrentUser()?.accessToken ?: ""
        )
        TapHttpCall(
            param,
            TapHttpParser.SdkDefaultParser<UserAntiConfig> { Json.decodeFromJsonElement(UserAntiConfig.serializer(), it) },
            TapHttpRetry.SdkDefault(param.backoffHandler)
        ).enqueueResult()
            .onSuccess { userAntiConfig ->
                TapComplianceSettings.cacheUserAntiConfig(userAntiConfig)
                // The order is cache, then user model, then callback, so the fallback copy is
                // written before the caller hears of success.
                UserModel.updateUserAntiConfig(userAntiConfig)
                dispatchMain { callback.onSuccess(userAntiConfig) }
            }
            .onFailure { error ->
                dispatchMain {
                    val userAntiConfig = TapComplianceSettings.getCachedUserAntiConfig()
                    // Token expiry is checked before the cache fallback. On this path message 9001
                    // is sent and the callback is never invoked.
                    if (error.isTokenExpired()) {
                        TapComplianceInternal.notifyMessageInternal(9001)
                        return@dispatchMain
                    }
                    // This follows the same fallback rule as the real-name config, except that the
                    // cached config updates the user model.
                    if ((error.isServerError() || error.isNoHostError()) && userAntiConfig != null) {
                        UserModel.updateUserAntiConfig(userAntiConfig)
                        callback.onSuccess(userAntiConfig)
                    } else {
                        callback.onFail(TapTapException("fetch user anti config error, detail=$error"))
                    }
                }
            }
    }
}
