// Stand-in of the TapTap compliance (anti-addiction) server: a JDK HttpServer on 127.0.0.1 (any free port)
// that answers as for a verified adult. [mode] turns it into a server error, an expired token (401 on the
// calls that check the player's token; the real-name config is global), or an unreachable host (it stops
// listening); -Dtaptap.server=SERVER_ERROR|TOKEN_EXPIRED|NO_HOST sets it at start.
package com.taptap.sdk.compliance.internal

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.taptap.sdk.kit.internal.http.TapHttpException
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class TapComplianceServer private constructor(private val server: HttpServer) {
    enum class Mode { ADULT, SERVER_ERROR, TOKEN_EXPIRED, NO_HOST }

    val baseUrl = "http://127.0.0.1:${server.address.port}"

    /** The requests received, as "METHOD /path?query body". */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    @Volatile
    var mode = Mode.ADULT
        set(value) {
            field = value
            if (value == Mode.NO_HOST) server.stop(0)
        }

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.bufferedReader().use { it.readText() }
        val path = exchange.requestURI.path
        requests += "${exchange.requestMethod} $path?${exchange.requestURI.rawQuery.orEmpty()} $body".trim()
        val (code, data) = when {
            mode == Mode.SERVER_ERROR -> 500 to """{"error":"internal_error"}"""
            mode == Mode.TOKEN_EXPIRED && path != "/real-name/v1/get-global-config" -> 401 to """{"error":"${TapHttpException.TOKEN_EXPIRED}"}"""
            else -> when (path) {
                "/real-name/v1/get-global-config" -> 200 to """{"realNameRequired":true}"""
                "/anti-addiction/v1/get-config-by-token" -> 200 to """{"ageLimit":18}"""
                "/anti-addiction/v1/payable" -> 200 to """{"status":true}"""
                "/anti-addiction/v1/payment-submit" -> 200 to "{}"
                else -> 404 to """{"error":"not_found"}"""
            }
        }
        val bytes = """{"success":${code == 200},"data":$data}""".toByteArray()
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun stop() {
        if (mode != Mode.NO_HOST) server.stop(0)
        if (complianceBaseUrl == baseUrl) complianceBaseUrl = null
    }

    companion object {
        /** Starts a server and points the compliance module at it. */
        fun start(): TapComplianceServer {
            val server = TapComplianceServer(HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0))
            server.server.createContext("/") { server.answer(it) }
            server.server.start()
            System.getProperty("taptap.server")?.let { server.mode = Mode.valueOf(it) }
            complianceBaseUrl = server.baseUrl
            return server
        }
    }
}
