// Stand-in of the TapTap SDK's HTTP call (kit): sends a request off the main thread, parses the answer and
// retries as its retry policy says.
package com.taptap.sdk.kit.internal.http.call

import com.taptap.sdk.kit.internal.http.TapHttpParam
import com.taptap.sdk.kit.internal.http.hanlder.TapHttpParser
import com.taptap.sdk.kit.internal.http.hanlder.TapHttpRetry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TapHttpCall<T>(
    private val param: TapHttpParam,
    private val parser: TapHttpParser<T>,
    private val retry: TapHttpRetry,
) {
    suspend fun enqueueResult(): Result<T> = withContext(Dispatchers.IO) {
        var attempt = 0
        var result = send()
        while (true) {
            val wait = result.exceptionOrNull()?.let { retry.retryDelay(it, attempt++) } ?: break
            delay(wait)
            result = send()
        }
        result
    }

    private fun send(): Result<T> = runCatching { param.execute().let { (code, body) -> parser.parse(code, body) } }
}
