/*
 * Supplies, on each call, a new SecretKeySpec built from the encryptor's key encoded in its
 * charset and tagged with its algorithm.
 */
package unnamed

import com.teltalor.sdk.utils.AesCbcEncryptor
import java.nio.charset.Charset
import javax.crypto.spec.SecretKeySpec

internal class AesKeySpecProvider(
    private val encryptor: AesCbcEncryptor
) : Function0<SecretKeySpec> {
    override fun invoke(): SecretKeySpec =
        SecretKeySpec(
            encryptor.key.toByteArray(Charset.forName(encryptor.charsetName)),
            encryptor.algorithm
        )
}
