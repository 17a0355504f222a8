/*
 * Sends the two anti-addiction payment requests for the current compliance user: a limit check and
 * a submission. Each method builds a request from getNetApi() and attaches the user identifier and
 * the current user's access token. It then runs the request through TapHttpCall with the SDK
 * default parser and retry policy and suspends until a result arrives. Results reach the callback
 * on the main thread, except token-expired failures, which trigger notifyMessageInternal(9001) and
 * never call onFail.
 */
package com.taptap.sdk.compliance.api

import com.taptap.sdk.compliance.bean.CheckPaymentResult
import com.taptap.sdk.compliance.extensions.dispatchMain
import com.taptap.sdk.compliance.internal.TapComplianceInternal
import com.taptap.sdk.compliance.internal.getNetApi
import com.taptap.sdk.compliance.model.UserModel
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.kit.internal.extensions.isTokenExpired
import com.taptap.sdk.kit.internal.http.call.TapHttpCall
import com.taptap.sdk.kit.internal.http.hanlder.TapHttpParser
import com.taptap.sdk.kit.internal.http.hanlder.TapHttpRetry
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import org.json.JSONObject

object PaymentApi {

    /**
     * 校验充值限额
     * @param amount 充值金额
     * @param callback 回调
     */
    suspend fun checkPayment(amount: Int, callback: TapTapCallback<CheckPaymentResult>) {
        // The amount travels as a query string, so an amount of 600 is sent as "600".
        val queries = mutableMapOf("amount" to amount.toString())
        val headers = mutableMapOf<String, String>()
        val param = getNetApi().get("/anti-addiction/v1/payable")
        for ((key, value) in queries) {
            param.addQuery(key, value)
        }
        for ((key, value) in headers) {
            param.addHeader(key, value)
        }
        param.addQuery("user_identifier", TapComplianceInternal.getUserId())
        // The token is read from the current user at call time. The request returned here is used
        // both for the call and for the retry's backoff handler.
        val tokenParam = param.addHeader(
            "X-TAP-Anti-Addiction-Token",
            UserModel.getCurrentUser()?.accessToken ?: ""
        )
        // The response is decoded into CheckPaymentResult by the default parser; a decoding error
        // surfaces through onFailure.
        val result = TapHttpCall(
            tokenParam,
            TapHttpParser.SdkDefaultParser<CheckPaymentResult>(parser = { Json.decodeFromJsonElement<CheckPaymentResult>(it) }),
            TapHttpRetry.SdkDefault(tokenParam.backoffHandler)
        ).enqueueResult()
        result.onSuccess {
            // Every outcome is dispatched to the main thread, so callbacks can touch the UI.
            dispatchMain {
                callback.onSuccess(it)
            }
        }.onFailure {
            dispatchMain {
                // 9001: access token expired
                if (it.isTokenExpired()) {
                    TapComplianceInternal.notifyMessageInternal(9001)
                } else {
                    callback.onFail(TapTapException("checkPayment failed, cause ${it.message}"))
                }
            }
        }
    }

    /**
     * 提交充值信息
     * @param amount 充值金额
     * @param callback 回调
     */
    suspend fun submitPayment(amount: Int, callback: TapTapCallback<JsonElement>) {
        // Unlike checkPayment, the amount goes in the JSON body rather than the query.
        val body = JSONObject().apply { put("amount", amount) }
        val bodyString = body.toString()
        val queries = mutableMapOf<String, String>()
        val param = getNetApi().postJson("anti-addiction/v1/payment-submit")
        for ((key, value) in queries) {
            param.addQuery(key, value)
        }
        // The body string is parsed into a fresh object before user_identifier is added, giving a
        // body like {"amount":600,"user_identifier":...}.
        val requestBody = JSONObject(bodyString)
        requestBody.put("user_identifier", TapComplianceInternal.getUserId())
        param.addBody(requestBody)
        val tokenParam = param.addHeader(
            "X-TAP-Anti-Addiction-Token",
            UserModel.getCurrentUser()?.accessToken ?: ""
        )
        val result = TapHttpCall(
            tokenParam,
            TapHttpParser.SdkDefaultParser<JsonElement>(parser = { Json.decodeFromJsonElement<JsonElement>(it) }),
            TapHttpRetry.SdkDefault(tokenParam.backoffHandler)
        ).enqueueResult()
        result.onSuccess {
            dispatchMain {
                callback.onSuccess(it)
            }
        }.onFailure {
            dispatchMain {
                // 9001: access token expired
                if (it.isTokenExpired()) {
                    TapComplianceInternal.notifyMessageInternal(9001)
                } else {
                    callback.onFail(TapTapException("submitPayment failed, cause ${it.message}"))
                }
            }
        }
    }
}
