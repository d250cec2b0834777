/*
 * Delivers one deferred result when run. Kinds 0 and 1 pass an index, a payload and requestCode to
 * a target's L method. Any other kind routes a result through a registry keyed by request code.
 */
package core.dispatch

import I0.d0_2

import android.util.Pair

/**
 * Runnable that delivers one posted event; [kind] selects which.
 */
class ResultDispatchRunnable(
    @JvmField val owner: Any?,
    @JvmField val requestCode: Int,
    @JvmField val kind: Int,
    @JvmField val data: Any?,
) : Runnable {
    constructor(owner: b.f_2.f, requestCode: Int, data: e.a_2.a_3) : this(owner, requestCode, 2, data)

    override fun run() {
        when (kind) {
            0 -> {
                val target = (owner as d0_2.a_2).`this$0`.h
                val pair = data as Pair<*, *>
                target.L(pair.first as Int, pair.second as k1.r_2.b_2?, requestCode)
            }
            1 -> {
                val event = owner as M0.g_2.a_2
                val windowIndex = event.a
                val target = data as M0.g_2
                target.L(windowIndex, event.b, requestCode)
            }
            else -> {
                val registry: d.d_2 = owner as b.f_2.f
                val result = (data as e.a_2.a_3).a
                // A requestCode with no key in registry.a is dropped. When no callback is
                // registered, the result is parked in f. When one is, it is delivered only if
                // remove finds the key in d_4, so each entry is delivered at most once.
                val key = registry.a.get(requestCode) as String?
                if (key != null) {
                    val entry = registry.e.get(key) as d.d_2.a_2?
                    val callback = entry?.a
                    if (callback == null) {
                        // No callback registered yet: keep the result until one is
                        registry.g.remove(key)
                        registry.f.put(key, result)
                    } else {
                        if (registry.d_4.remove(key)) {
                            callback.d(result)
                        }
                    }
                }
            }
        }
    }
}
