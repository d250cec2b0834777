/*
 * Exercises HandlerAdapter, whose constructor takes a target and an integer kind; the kind decides
 * what each of its interface methods does with that target. The tests cover message replies and
 * error replies, registry writes, key-event replies, codec scoring, listener dispatch, suppliers
 * and plugin method calls. Robolectric provides Android logging, which ShadowLog reads back.
 */
package app.messaging

import I0.K_2
import ToggleMessage
import c_2
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HandlerAdapterTest {
    private val replies = ArrayList<Any?>()
    /**
     * Appends every reply in order, so replies[n] is the n-th reply across all calls in a test.
     */
    private val reply = b4.a_2 { replies += it }

    @Test
    fun kind13PassesToggleToApi() {
        val message = ToggleMessage()
        var received: ToggleMessage? = null
        // Kind 13 passes the first list element to the target; success replies with a list holding
        // one null.
        HandlerAdapter(c_2 { received = it }, 13).c(listOf(message), reply)
        assertSame(message, received)
        assertEquals(listOf(null), replies[0])

        // A throwing target gives an error reply instead of an exception: the simple class name,
        // the message, then a string containing the message.
        HandlerAdapter(c_2 { throw IllegalStateException("locked") }, 13).c(listOf(message), reply)
        val error = replies[1] as List<*>
        assertEquals(listOf("IllegalStateException", "locked"), error.subList(0, 2))
        assertTrue((error[2] as String).contains("locked"))
    }

    @Test
    fun kind18SetsValueOnRegisteredInstance() {
        val instance = M2.L_2()
        // Registering under "app" lets kind 18 find this instance by the first argument and give
        // it the second.
        f4.n_2.a["app"] = instance
        HandlerAdapter(f4.o_2(), 18).c(arrayListOf("app", "fr"), reply)
        assertEquals("fr", instance.value)
        assertEquals(listOf(listOf(null)), replies)

        // An unknown key throws NullPointerException before any reply is sent, so replies stays at
        // one entry.
        assertThrows(NullPointerException::class.java) { HandlerAdapter(f4.o_2(), 18).c(arrayListOf("none", "fr"), reply) }
        assertEquals(1, replies.size)
    }

    @Test
    fun otherKindsSetDataCollectionThenReply() {
        val done = CompletableFuture<Any?>()
        // Kind 20 stores the boolean under the key in automaticDataCollection and then replies;
        // the reply is awaited with a five-second bound.
        HandlerAdapter(g4.d_2(), 20).c(arrayListOf("app", true), b4.a_2 { done.complete(it) })
        assertEquals(listOf(null), done.get(5, TimeUnit.SECONDS))
        assertEquals(true, g4.b_2.automaticDataCollection["app"])
    }

    @Test
    fun keyEventReplyReachesHandler() {
        val handled = ArrayList<Boolean>()
        // The outer adapter's target is another adapter that holds the key-event callback, so each
        // reply passes through both layers.
        val adapter = HandlerAdapter(HandlerAdapter(O3.v_2.b_2.a_2 { handled += it }, 0), 0)
        listOf(JSONObject("{\"handled\":true}"), null, JSONObject(), JSONObject("{\"handled\":1}")).forEach(adapter::e)
        // Only a boolean true under "handled" counts; null, a missing key and the integer 1 all
        // give false, and exactly two of the four are logged.
        assertEquals(listOf(true, false, false, false), handled)
        assertEquals(2, ShadowLog.getLogsForTag("KeyEventChannel").size)
    }

    @Test
    fun scoresCodecByTypeAndSupport() {
        fun codec(type: String, supports: Boolean) = object : Z0.l_2(type) {
            override fun c(format: K_2, secure: Boolean) = supports
        }
        val score = HandlerAdapter(K_2("audio/eac3-joc"), 0)
        // Supported codecs whose type is the format's own or the alternative from q_2.b
        // ("audio/eac3" here) score 1; an unsupported match or an unrelated type scores 0.
        assertEquals(listOf(1, 1, 0, 0), listOf(codec("audio/eac3-joc", true), codec("audio/eac3", true),
            codec("audio/eac3-joc", false), codec("video/avc", true)).map(score::g))
    }

    @Test
    fun deliversListenerEventsByKind() {
        val got = ArrayList<Any?>()
        val player = object : I0.j0_2.b_2 {
            override fun z(value: I0.Q_2?) { got += "z" to value }
            override fun h(value: r1.c_2?) { got += "h" to value }
            override fun w(value: a1.a_2?) { got += "w" to value }
            override fun Q(value: I0.m_2?) { got += "Q" to value }
        }
        val analytics = object : J0.b_2 {
            override fun f(value: I0.g0_2?) { got += "f" to value }
            override fun a(value: L0.e_2?) { got += "a" to value }
        }
        val values = listOf(I0.Q_2(), r1.c_2(), a1.a_2(), I0.m_2(), I0.g0_2(), L0.e_2())
        // Kinds 3, 5, 6 and 7 each call a different player-listener method with the held value;
        // kinds 9 and 1 call the analytics methods.
        listOf(3, 5, 6, 7).forEachIndexed { i, kind -> HandlerAdapter(values[i], kind).invoke(player) }
        HandlerAdapter(values[4], 9).invoke(analytics)
        HandlerAdapter(values[5], 1).invoke(analytics)
        assertEquals(listOf("z", "h", "w", "Q", "f", "a").zip(values), got)

        HandlerAdapter(I0.C_2(), 0).f(player, null)
        // f accepts a player listener but throws ClassCastException for the analytics one, so it
        // needs the player type.
        assertThrows(ClassCastException::class.java) { HandlerAdapter(I0.C_2(), 0).f(analytics, null) }
    }

    @Test
    fun suppliesByKind() {
        val format = I0.O_2()
        assertSame(format, HandlerAdapter(format, 2).get())
        assertEquals("held", HandlerAdapter(I0.H_2("held"), 0).get())
        assertSame(format, HandlerAdapter(format, 0).b(null))
        // d returns what an E0 supplier produces, or runs a D0 holder's callback and returns null.
        assertEquals("made", HandlerAdapter(E0.d_2 { "made" }, 0).d())
        var ran = false
        assertNull(HandlerAdapter(D0.n_2 { ran = true }, 1).d())
        assertTrue(ran)
        var value: String? = null
        HandlerAdapter(j4.e_2 { value = it }, 0).a("token")
        assertEquals("token", value)
    }

    @Test
    fun methodCallReachesPluginAndErrorsBecomeResults() {
        val call = object : b4.j_2 {}
        val errors = ArrayList<Any?>()
        val result = object : b4.k_2 {
            override fun b(error: Exception, code: String, message: String?) { errors.add(listOf(code, message)) }
        }
        var seen: Pair<Any, Any>? = null
        HandlerAdapter(X4.b_2 { c, r -> seen = c to r }, 0).onMethodCall(call, result)
        assertEquals(call to result, seen)
        // A plugin exception is caught and reported through result.b with a fixed code and the
        // exception's message, not rethrown.
        HandlerAdapter(X4.b_2 { _, _ -> throw IllegalStateException("no player") }, 0).onMethodCall(call, result)
        assertEquals(listOf(listOf("Unexpected AndroidAudioError", "no player")), errors)
    }
}
