// Stand-in for the Firebase core plugin's types named g4 here; Firebase apps are not rebuilt.
package g4

import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Collections

/** Sets the named app's automatic data collection to [enabled], then completes [source]; kind 1 is the only kind used. */
class b_2(
    private val name: String?,
    private val enabled: Boolean?,
    private val source: TaskCompletionSource<Any?>,
    kind: Int,
) : Runnable {
    override fun run() {
        automaticDataCollection[name] = enabled
        source.complete(null)
    }

    companion object {
        /** Each app's automatic data collection setting, by name. */
        @JvmField val automaticDataCollection: MutableMap<String?, Boolean?> = Collections.synchronizedMap(HashMap())
    }
}

/** The plugin. */
class d_2 {
    companion object {
        /** Hands [source]'s outcome to [callback] once it completes. */
        fun d(source: TaskCompletionSource<Any?>, callback: f_2) {
            source.whenComplete { value, error -> if (error == null) callback.a(value) else callback.b(error) }
        }
    }
}

/** A callback for a value or an error. */
interface f_2 {
    fun a(value: Any?)
    fun b(error: Throwable)

    companion object a_2 {
        /** A value goes to index 0 of [wrapped], which is replied; an error is replied as an error reply. */
        fun b(wrapped: ArrayList<Any?>, reply: b4.a_2): f_2 = object : f_2 {
            override fun a(value: Any?) {
                wrapped.add(0, value)
                reply.e(wrapped)
            }

            override fun b(error: Throwable) = reply.e(o0.D_2.c(error))
        }
    }
}
