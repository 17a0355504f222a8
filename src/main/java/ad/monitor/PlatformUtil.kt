/*
 * Provides the MD5 hex digest that MonitorManager uses as its URL key, and the blocking HTTP GET
 * that performs each send. For their expected failures neither method throws: md5 returns an empty
 * string and httpRequest returns a response with code 0.
 */
package ad.monitor

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

abstract class PlatformUtil {
    companion object {

        fun md5(content: String): String {
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                // toByteArray uses UTF-8 by default, so the same URL always gives the same
                // 32-character hash.
                val digest = messageDigest.digest(content.toByteArray())
                return toHexString(digest)
            } catch (e: NoSuchAlgorithmException) {
                return ""
            }

        }

        private fun toHexString(bytes: ByteArray): String {
            val builder = StringBuilder()
            for (b in bytes) {
                // Masking with 0xFF maps a negative byte to 0..255, and a single digit is padded
                // with 0, so each byte gives exactly two characters. For example, byte 10 becomes
                // 0a.
                val value = java.lang.Integer.toHexString(b.toInt() and 0xFF)
                if (value.length == 1) {
                    builder.append('0')
                }
                builder.append(value)
            }
            return builder.toString()
        }

        fun httpRequest(url: String): HttpResponse {
            var connection: HttpURLConnection? = null
            // Code 0 remains when opening or reading the connection throws, and sendAsync treats
            // it like any other non-200 code.
            var result = HttpResponse(0, "", "")
            try {
                val urlObj = URL(url)
                connection = urlObj.openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                val responseCode = connection.responseCode
                // On 200 the body is read as UTF-8 into the third field. Otherwise the status
                // message goes into the second field and the body is not read.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = connection.inputStream
                    val message = BufferedReader(
                        InputStreamReader(
                            inputStream,
                            Charsets.UTF_8
                        )
                    ).use { it.readText() }
                    result = HttpResponse(responseCode, "", message)
                    Logger.info("TanxPlatformUtil", "httpRequest", "response: $message")
                } else {
                    val message = connection.responseMessage
                    result = HttpResponse(responseCode, message, "")
                    Logger.info("TanxPlatformUtil", "httpRequest", "responseCode: $responseCode")
                }
            } catch (e: Exception) {
                Logger.info("TanxPlatformUtil", "httpRequest", "error: ${e.message}")
            } finally {
                // Runs on every path, including after an exception, so the connection is released
                // either way.
                connection?.disconnect()
            }
            return result
        }
    }
}
