package unnamed

import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * A failure inside AddRequestAdBlock is rethrown by await to the caller of invoke.
 */
class AsyncAdRequestLambda(
    private val body: AddRequestAdBody
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the request in a child coroutine and waits for it, discarding the result
        scope.async { AdRequestSuspendLambda(AdRepository.getInstance(), "v1", body)() }.await()
    }
}
