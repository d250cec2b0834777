/*
 * Adapts one captured object to many callback interfaces: every interface method casts [delegate]
 * to the type it needs and forwards to it, while c, d, get and invoke branch on [kind] to pick the
 * target call. An adapter has to be built with the kind that matches the interface it is handed
 * out through, because a mismatched delegate only fails with ClassCastException when the method is
 * called.
 */
package app.messaging

import I0.C_2
import I0.H_2
import I0.K_2
import I0.O_2
import I0.Q_2
import I0.g0_2
import I0.j0_2

import M2.L_2

import O3.v_2

import ToggleMessage
import c_2

import android.util.Log

import com.google.android.gms.tasks.TaskCompletionSource

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin

import k1.u_2

import o0.D_2

import org.json.JSONException
import org.json.JSONObject

/**
 * One adapter behind several callback interfaces; [kind] selects the behaviour and
 * [delegate] is the captured target.
 */
class HandlerAdapter(
    @JvmField val delegate: Any?,
    @JvmField val kind: Int
) : F0.b_2.a_2, functions.ValueSupplier, util.ListenerList.Event, D1.m_2.b_2,
    O2.d_2, a4.d_2.a_2, b4.b_2.c_2,
    b4.l_2.c_2, Z0.q_2.f_2, b4.b_2.d_2,
    a4.k_2.b_2, j4.e_2.f_2, u_2.a_2, L0.h_2.a_2 {
    /**
     * The source argument is not kept; only delegate and kind reach the primary constructor.
     */
    constructor(source: J0.b_2.a_2?, delegate: Any?, kind: Int) : this(delegate, kind)

    override fun a(value: String?) {
        (delegate as j4.e_2).d(value)
    }

    override fun b(container: O2.s_2?): Any? {
        return delegate
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(message: Any?, reply: b4.a_2) {
        // Message is the decoded argument list of a channel call; each branch reads its arguments
        // by position and answers through reply.
        when (kind) {
            13 -> {
                val api = delegate as c_2
                val msgArg = (message as List<Any?>)[0] as ToggleMessage
                // A throw from api.a does not escape: D_2.c turns it into the list sent as the
                // reply, so the caller gets an answer either way.
                val wrapped: List<Any?> = try {
                    api.a(msgArg)
                    listOf(null)
                } catch (exception: Throwable) {
                    D_2.c(exception)
                }
                reply.e(wrapped)
            }

            18 -> {
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<Any?>
                val key = args[0] as String?
                val value = args[1] as String?
                delegate as f4.o_2
                (f4.n_2.a.get(key) as L_2).v(value)
                // The reply holding only null is sent after v returns; an exception from the
                // lookup or from v leaves this method before reply.e is reached.
                wrapped.add(0, null)
                reply.e(wrapped)
            }

            else -> {
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<Any?>
                val name = args[0] as String?
                val enabled = args[1] as Boolean?
                val callback = g4.f_2.a_2.b(wrapped, reply)
                delegate as g4.d_2
                // The work runs on the plugin's shared thread pool; g4.d_2.d hands the task to
                // callback, which was built from wrapped and reply, so this branch never calls
                // reply itself.
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(g4.b_2(name, enabled, source, 1))
                g4.d_2.d(source, callback)
            }
        }
    }

    override fun d(): Any? {
        when (kind) {
            0 -> return (delegate as E0.d_2).b()
            else -> {
                (delegate as D0.n_2).i.g()
                return null
            }
        }
    }

    /**
     * The delegate is itself a HandlerAdapter, and the result goes to that inner adapter's
     * delegate. handled stays false when reply is null, or when getBoolean throws because the key
     * is missing or is not a boolean.
     */
    override fun e(reply: Any?) {
        var handled = false
        if (reply != null) {
            try {
                handled = (reply as JSONObject).getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
            }
        }
        ((delegate as HandlerAdapter).delegate as v_2.b_2.a_2).a(handled)
    }

    /**
     * Only checks that listener and delegate have the expected types; a mismatch throws
     * ClassCastException, and otherwise nothing happens.
     */
    override fun f(listener: Any?, flags: D1.h_2?) {
        listener as j0_2.b_2
        delegate as C_2
    }

    override fun g(candidate: Any?): Int {
        val info = candidate as Z0.l_2
        val target = delegate as K_2
        val mimeType = target.u
        val infoType = info.b
        // 1 when the candidate handles the target's type and supports it, else 0
        return if ((infoType.equals(mimeType) || infoType.equals(Z0.q_2.b(target))) && info.c(target, false)) 1 else 0
    }

    override fun get(): Any? {
        return when (kind) {
            2 -> delegate as O_2?
            else -> (delegate as H_2).I
        }
    }

    override fun invoke(listener: Any?) {
        // Kinds 3, 5, 6 and 7 call different j0_2.b_2 methods with the delegate as argument; kind
        // 9 calls J0.b_2.f, and any other kind falls through to J0.b_2.a.
        when (kind) {
            3 -> (listener as j0_2.b_2).z(delegate as Q_2?)
            5 -> (listener as j0_2.b_2).h(delegate as r1.c_2?)
            6 -> (listener as j0_2.b_2).w(delegate as a1.a_2?)
            7 -> (listener as j0_2.b_2).Q(delegate as I0.m_2?)
            9 -> (listener as J0.b_2).f(delegate as g0_2?)
            else -> (listener as J0.b_2).a(delegate as L0.e_2?)
        }
    }

    override fun onMethodCall(call: b4.j_2, response: b4.l_2.d_2) {
        val plugin = delegate as X4.b_2
        val result = response as b4.k_2
        // Only Exception is caught and reported through result.b with a fixed code and the
        // exception's message; Errors still propagate.
        try {
            plugin.globalMethodHandler(call, result)
        } catch (e: Exception) {
            result.b(e, "Unexpected AndroidAudioError", e.message)
        }
    }
}
