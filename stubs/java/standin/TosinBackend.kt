package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.teltalor.sdk.utils.AesCbcEncryptor
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AdRepository
import unnamed.Sha256Util

/**
 * Stand-in of Tosin's backend (not its code): a plain HTTP server on 127.0.0.1 that takes the five
 * AES-encrypted POSTs of AdApi. App configs and position configs come from the data file
 * tosin-backend.json beside this file (or the file of the system property tosin.backend.data);
 * reports are recorded; a reward callback is accepted only with the right signature.
 * start() points AdRepository.baseUrl at it.
 */
class TosinBackend private constructor(private val data: JsonObject) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Each request as "path json", in order of arrival. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Each reward callback as "ok adSpaceId" or "bad-sign adSpaceId". */
    val rewards: MutableList<String> = CopyOnWriteArrayList()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/api/") { exchange -> handle(exchange) }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = JsonParser.parseString(aes.decrypt(exchange.requestBody.readBytes().toString(Charsets.UTF_8))).asJsonObject
        requests.add("$path $body")
        println("[tosin-backend] $path $body")
        val answer: Triple<Int, String, Any?> = when {
            path.endsWith("/position/config/init") ->
                config("apps", body.get("appId").asString, 10001, "应用不存在")
            path.endsWith("/position/config/get") ->
                config("positions", body.get("positionId").asString, 10002, "暂无广告源")
            path.endsWith("/position/config/rewardCallback") -> rewardCallback(body)
            else -> Triple(200, "", null)
        }
        val response = gson.toJson(
            mapOf("code" to answer.first, "msg" to answer.second, "data" to answer.third, "success" to (answer.first == 200))
        ).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, response.size.toLong())
        exchange.responseBody.use { it.write(response) }
    }

    /** The config of id from the data file's section, encrypted, or the error code. */
    private fun config(section: String, id: String, errorCode: Int, errorMsg: String): Triple<Int, String, Any?> {
        val config = data.getAsJsonObject(section)?.get(id) ?: return Triple(errorCode, errorMsg, null)
        return Triple(200, "", aes.encrypt(config.toString()))
    }

    /**
     * The sign is SHA-256 of adSpaceId+code+codeId+userId+trackId+deviceId+rewardSecret, with the
     * rewardSecret of the position in the data file.
     */
    private fun rewardCallback(body: JsonObject): Triple<Int, String, Any?> {
        fun field(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
        val adSpaceId = field("adSpaceId")
        val secret = data.getAsJsonObject("positions")?.getAsJsonObject(adSpaceId)?.get("rewardSecret")?.asString
        val expected = Sha256Util.sha256(
            adSpaceId + field("code") + field("codeId") + field("userId") + field("trackId") + field("deviceId") + secret
        )
        return if (secret != null && expected == field("sign")) {
            rewards.add("ok $adSpaceId")
            Triple(200, "", null)
        } else {
            rewards.add("bad-sign $adSpaceId")
            Triple(40001, "签名错误", null)
        }
    }

    fun stop() {
        server.stop(0)
    }

    companion object {
        private val gson = Gson()
        private val aes get() = AesCbcEncryptor.getInstance()

        @JvmStatic
        fun start(): TosinBackend {
            val file = File(System.getProperty("tosin.backend.data") ?: "stubs/java/standin/tosin-backend.json")
            val backend = TosinBackend(JsonParser.parseString(file.readText()).asJsonObject)
            backend.server.start()
            AdRepository.baseUrl = backend.baseUrl
            return backend
        }
    }
}
