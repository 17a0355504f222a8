// Stand-in of the TapTap SDK's HTTP answer parser and retry policy (kit). An answer is
// {"success": true, "data": ...} or {"success": false, "data": {"error": "..."}}.
package com.taptap.sdk.kit.internal.http.hanlder

import com.taptap.sdk.kit.internal.http.TapBackoffHandler
import com.taptap.sdk.kit.internal.http.TapHttpException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.IOException

interface TapHttpParser<T> {
    fun parse(httpCode: Int, body: String): T

    /** Hands the answer's "data" to [parser]; a failed answer becomes a [TapHttpException]. */
    class SdkDefaultParser<T>(private val parser: (JsonElement) -> T) : TapHttpParser<T> {
        override fun parse(httpCode: Int, body: String): T {
            val answer = Json.parseToJsonElement(body).jsonObject
            val data = answer.getValue("data")
            if (!answer.getValue("success").jsonPrimitive.boolean) {
                throw TapHttpException(httpCode, data.jsonObject["error"]?.jsonPrimitive?.content.orEmpty())
            }
            return parser(data)
        }
    }
}

interface TapHttpRetry {
    /** How long to wait before trying again after [error], or null to give up. */
    fun retryDelay(error: Throwable, attempt: Int): Long?

    /** Retries what failed before any answer came (the connection), as [backoffHandler] spaces them. */
    class SdkDefault(private val backoffHandler: TapBackoffHandler) : TapHttpRetry {
        override fun retryDelay(error: Throwable, attempt: Int): Long? =
            if (error is IOException) backoffHandler.delayMillis(attempt) else null
    }
}
