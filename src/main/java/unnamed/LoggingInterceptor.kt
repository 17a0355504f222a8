/*
 * Intercepts OkHttp calls. For responses with a content type, it logs the request URL and method,
 * some fields of the AES-decrypted request body, and the response text. Reading the response
 * consumes its body, so a new body is built from the read string before returning. Responses
 * without a content type pass through untouched. Output appears only when AdSwitches.isFlagA() is
 * true, but decryption and formatting run either way.
 */
package unnamed

import android.util.Log
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.datasource.bean.SDKRequestBehaviorTypeEnum
import com.teltalor.sdk.utils.AesCbcEncryptor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject

class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (null != response.body?.contentType()) {
            // The body is consumed by string(), so it is rebuilt below with the same contentType
            val mediaType = response.body?.contentType()
            val content = response.body?.string()
            // Only requests that have a body are logged; the response is rebuilt in both cases.
            val requestBody = chain.request().body
            if (requestBody != null) {
                val buffer = Buffer()
                // Copies the request body into a local buffer; its UTF-8 text is treated as the
                // encrypted payload that decryptRequestStr turns into JSON.
                requestBody.writeTo(buffer)
                val temp = buffer.readUtf8()
                try {
                    val requestDetail = buildString {
                        append("\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\n")
                        append("║ " + "请求地址：" + chain.request().url + "\n")
                        append("║ " + "请求方式：" + chain.request().method + "\n")
                        // A decrypt or JSON failure throws here and is caught below. The log is
                        // then skipped, but the rebuilt response is still returned.
                        val jsonObj = decryptRequestStr(temp)
                        if (jsonObj.has("trackId")) {

                            append("║ " + "请求TrackId：" + jsonObj.get("trackId") + "\n")
                        }
                        if (jsonObj.has("adType")) {
                            // optInt falls back to 0 for a non-numeric value; an enum lookup that
                            // yields null prints "null".
                            val adType = jsonObj.optInt("adType", 0)

                            append("║ " + "请求广告类型：" + PostionEnum.get(adType)?.content + "\n")
                        }

                        if (jsonObj.has("requestBehaviorType")) {
                            val requestBehaviorType = jsonObj.optInt("requestBehaviorType", 0)

                            append("║ " + "行为类型：" + SDKRequestBehaviorTypeEnum.get(requestBehaviorType)?.content + "\n")

                        }
                        append("║ " + "请求结果：" + content + "\n")
                        append("\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
                    }
                    if (AdSwitches.isFlagA()) {
                        Log.i("Tosin_Ad_Request", requestDetail)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            return response.newBuilder()
                .body(ResponseBody.create(mediaType, content ?: ""))
                .build()
        } else {
            return response
        }
    }

    private fun decryptRequestStr(str: String): JSONObject {
        // Uses the shared AesCbcEncryptor instance and then parses the result as a JSON object;
        // either step may throw.
        val decryptStr = AesCbcEncryptor.getInstance().decrypt(str)
        return JSONObject(decryptStr)
    }

}
