// Stand-in for Firebase's shared executors.
package com.google.firebase.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.function.Supplier

object ExecutorsRegistrar {
    @JvmField val a = shared()
    @JvmField val b = shared()

    /** One executor, made on the first get(). */
    private fun shared(): Supplier<ExecutorService> =
        lazy { Executors.newCachedThreadPool() }.let { executor -> Supplier { executor.value } }
}
