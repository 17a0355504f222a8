package standin

import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.seldenix.ssp.ad.core.internal.SDKManager
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in of the YT ad servers (not their code): a plain HTTP server on 127.0.0.1 answering the
 * SDK's init config, ad requests (the ads of the data file yt-server.json beside this file, by
 * position id; "{host}" in them becomes this server), the apps of download ads (any path ending in
 * ".apk": a few bytes standing for an APK), log reports and tracking calls. Each request
 * is logged. start() points SDKManager's hosts at it.
 */
class YtServer private constructor(private val data: JsonObject) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Each request as "path body", in order of arrival. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val raw = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (raw.isEmpty()) "" else String(Base64.decode(raw, Base64.NO_WRAP), Charsets.UTF_8)
        requests.add("$path $body")
        println("[yt-server] ${exchange.requestMethod} $path $body")
        val answer = when {
            path.endsWith("/getad/config") -> data.get("config").toString()
            path.endsWith("/request/getad") -> ad(JsonParser.parseString(body).asJsonObject.get("posId").asString)
            path.endsWith(".apk") -> "PK\u0003\u0004 stand-in APK of $path"
            else -> "{}"
        }.replace("{host}", baseUrl).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, answer.size.toLong())
        exchange.responseBody.use { it.write(answer) }
    }

    private fun ad(posId: String): String {
        val ad = data.getAsJsonObject("ads").get(posId) ?: return """{"code":40001,"msg":"暂无广告填充"}"""
        return """{"code":0,"msg":"","data":$ad}"""
    }

    fun stop() = server.stop(0)

    companion object {
        fun start(): YtServer {
            val file = System.getProperty("yt.server.data") ?: "stubs/java/standin/yt-server.json"
            val yt = YtServer(JsonParser.parseString(File(file).readText()).asJsonObject)
            yt.server.start()
            SDKManager.configHost = yt.baseUrl
            SDKManager.adHost = yt.baseUrl
            SDKManager.reportHost = yt.baseUrl
            return yt
        }
    }
}
