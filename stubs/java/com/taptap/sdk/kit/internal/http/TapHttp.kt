// Stand-in of the TapTap SDK's HTTP client (kit): a request (path, queries, headers, JSON body) sent with
// HttpURLConnection to a base URL, its backoff between retries, and the error a server answers with.
package com.taptap.sdk.kit.internal.http

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Builds the requests of one server, whose base URL [baseUrl] gives when a request is made. */
class TapNetApi(private val baseUrl: () -> String) {
    fun get(path: String) = TapHttpParam("GET", "${baseUrl().trimEnd('/')}/${path.trimStart('/')}")

    fun postJson(path: String) = TapHttpParam("POST", "${baseUrl().trimEnd('/')}/${path.trimStart('/')}")
}

class TapHttpParam(private val method: String, private val url: String) {
    private val queries = mutableListOf<Pair<String, String>>()
    private val headers = mutableMapOf<String, String>()
    private var body: JSONObject? = null
    val backoffHandler = TapBackoffHandler()

    fun addQuery(key: String, value: String) = apply { queries += key to value }

    fun addHeader(key: String, value: String) = apply { headers[key] = value }

    fun addBody(body: JSONObject) = apply { this.body = body }

    /** Sends the request; returns the HTTP status and the body. */
    fun execute(): Pair<Int, String> {
        val query = queries.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        val connection = URL(if (query.isEmpty()) url else "$url?$query").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            body?.let { json ->
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(json.toString().toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            return code to stream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}

/** Waits 100 ms, then 200 ms, between the tries of a request; no more than two retries. */
class TapBackoffHandler {
    fun delayMillis(attempt: Int): Long? = if (attempt < 2) 100L shl attempt else null
}

/** A server's error answer: the HTTP status and the error named in the body. */
class TapHttpException(val httpCode: Int, val error: String) : Exception("HTTP $httpCode: $error") {
    companion object {
        const val TOKEN_EXPIRED = "access_token_expired"
    }
}
