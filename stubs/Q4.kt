// Kotlin standard library resumption, under the name Q4 has here.
package Q4

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

object a_2 {
    /** Resumes [continuation] with [value]; [onCancellation] is for cancellable ones, which these are not. */
    fun <T> d(continuation: Continuation<T>, value: T, onCancellation: ((Throwable) -> Unit)?) =
        continuation.resume(value)
}
