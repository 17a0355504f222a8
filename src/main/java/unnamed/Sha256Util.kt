/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as 64 lowercase hex
 * characters. If the algorithm is unavailable, it prints the stack trace and returns an empty
 * string.
 */
package unnamed

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Sha256Util {
    @JvmStatic
    fun sha256(str: String): String {
        var encodeStr = ""
        try {
            val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(str.toByteArray(StandardCharsets.UTF_8))
            encodeStr = byte2Hex(messageDigest.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return encodeStr
    }


    private fun byte2Hex(bytes: ByteArray): String {
        val stringBuilder = StringBuilder()
        var temp: String?
        for (aByte in bytes) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, which becomes "ff".
            temp = Integer.toHexString(aByte.toInt() and 0xFF)
            // For example, 0x0A yields "a", which becomes "0a".
            if (temp.length == 1) { //1得到一位的进行补0操作
                stringBuilder.append("0")
            }
            stringBuilder.append(temp)
        }
        return stringBuilder.toString()
    }
}
