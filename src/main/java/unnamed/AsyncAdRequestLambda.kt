package unnamed

import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * A failed report comes back as a LoadFailure (catchSuspend), so it never fails the caller.
 */
class AsyncAdRequestLambda(
    private val body: AddRequestAdBody
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the request in a child coroutine and waits for it, discarding the result
        scope.async { catchSuspend { AdRequestSuspendLambda(AdRepository.getInstance(), "v1", body)() as DefaultLoaderBase } }.await()
    }
}
