/*
 * Gives Java callers a static getInstance that forwards to AesCbcEncryptor.a().
 */
package unnamed

import com.teltalor.sdk.utils.AesCbcEncryptor

object AesCbcEncryptorHolder {
    @JvmStatic
    fun getInstance() = AesCbcEncryptor.a()
}
