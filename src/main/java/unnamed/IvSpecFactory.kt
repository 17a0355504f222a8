/*
 * Supplies an IvParameterSpec on each invoke, built from the encryptor's iv string encoded in the
 * charset the encryptor names.
 */
package unnamed

import com.teltalor.sdk.utils.AesCbcEncryptor
import java.nio.charset.Charset
import javax.crypto.spec.IvParameterSpec

class IvSpecFactory(
    private val encryptor: AesCbcEncryptor,
) : () -> IvParameterSpec {

    override fun invoke(): IvParameterSpec {
        return IvParameterSpec(
            encryptor.iv.toByteArray(
                Charset.forName(
                    encryptor.charsetName
                )
            )
        )
    }

}
