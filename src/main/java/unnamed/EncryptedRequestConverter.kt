/*
 * Retrofit request converter: it turns the value into JSON with Gson, encrypts the string with
 * AesCbcEncryptor and wraps the result using MediaTypeProvider's media type.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.teltalor.sdk.utils.AesCbcEncryptor
import okhttp3.RequestBody
import retrofit2.Converter

class EncryptedRequestConverter(
    val gson: Gson,
    val adapter: TypeAdapter<Any>
) : Converter<Any, RequestBody> {
    override fun convert(value: Any): RequestBody {
        val c = gson.toJson(value)
        var a =MediaTypeProvider.mediaType()
        var b = AesCbcEncryptor.getInstance().encrypt(c)
        return RequestBody.create(a, b)
    }

}
