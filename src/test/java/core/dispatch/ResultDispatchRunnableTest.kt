/*
 * Tests ResultDispatchRunnable, whose run acts by kind. Kinds 0 and 1 call a g_2 listener with a
 * window index, a period and a value. Kind 2 routes a result through a registry from its request
 * code: it delivers to a registered callback or keeps the result for later.
 */
package core.dispatch

import android.util.Pair
import org.junit.Assert.*
import org.junit.Test

class ResultDispatchRunnableTest {
    @Test
    fun kinds0And1ReachListener() {
        val calls = ArrayList<List<Any?>>()
        val listener = M0.g_2 { window, period, value -> calls += listOf(window, period, value) }
        val period = k1.r_2.b_2()
        // Kind 0 reads the window index and period from the Pair; kind 1 below reads them from an
        // M0.g_2.a_2 holder.
        ResultDispatchRunnable(I0.d0_2.a_2(I0.d0_2(listener)), 7, 0, Pair(3, period)).run()
        ResultDispatchRunnable(M0.g_2.a_2(4, period), 8, 1, listener).run()
        assertEquals(listOf(listOf(3, period, 7), listOf(4, period, 8)), calls)
    }

    @Test
    fun kind2DeliversResultOnceOrKeepsIt() {
        val registry = b.f_2.f()
        val delivered = ArrayList<Any?>()
        registry.a[5] = "launched"
        registry.d_4 += "launched"
        registry.e["launched"] = d.d_2.a_2 { delivered += it }
        val dispatch = ResultDispatchRunnable(registry, 5, e.a_2.a_3("photo"))
        dispatch.run()
        // Running the same dispatch twice still delivers only once.
        dispatch.run()
        assertEquals(listOf("photo"), delivered)

        registry.a[6] = "waiting"
        registry.g["waiting"] = "raw"
        // With no callback registered, the result is kept in f under the key, and the raw entry in
        // g is dropped.
        ResultDispatchRunnable(registry, 6, e.a_2.a_3("kept")).run()
        assertEquals(mapOf("waiting" to "kept"), registry.f)
        assertFalse(registry.g.containsKey("waiting"))

        // A request code with no registered key changes neither f nor the deliveries.
        ResultDispatchRunnable(registry, 9, e.a_2.a_3("lost")).run()
        assertEquals(mapOf("waiting" to "kept"), registry.f)
        assertEquals(listOf("photo"), delivered)
    }
}
