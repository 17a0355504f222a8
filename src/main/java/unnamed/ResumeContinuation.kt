/*
 * On resume, stores the result, sets the sign bit of label while keeping its lower bits, and
 * returns SuspendCatcher.catchSuspend(null, this).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(
        completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return SuspendCatcher.catchSuspend(null, this)
    }
}
