// Kotlin standard library coroutine intrinsics, under the names a2 has here.
package a2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object a_2 {
    fun k(block: B4.p_2, receiver: Any?, completion: Continuation<Any?>): Continuation<Unit> =
        block.createCoroutineUnintercepted(receiver, completion)

    fun p(continuation: Continuation<Unit>): Continuation<Unit> = continuation.intercepted()
}
