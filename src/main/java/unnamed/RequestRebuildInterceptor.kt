/*
 * Sends every request on as an identical copy built with newBuilder().build(), so the interceptor
 * changes nothing in the call.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class RequestRebuildInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取请求
        val request = chain.request()
        // 创建新的请求，包装原始请求
        val newRequest = request.newBuilder()
            .build()
        // 使用新的请求进行网络调用
        return chain.proceed(newRequest)
    }
}
