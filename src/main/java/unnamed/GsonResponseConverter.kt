/*
 * Retrofit converter that reads the whole response body as a string and parses it into T with the
 * supplied TypeAdapter.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * 自定义的GsonResponseBodyConverter,实现Converter接口（ResponseBody => T）
 */
class GsonResponseConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(body: ResponseBody): T? {
        // string() consumes the body, so it can be read only once.
        val jsonStr = body.string()
        val data: T? = adapter.fromJson(jsonStr)

        return data
    }
}
