// Stand-in for the Flutter engine's channel types named b4 here; the engine itself is not rebuilt.
package b4

/** A reply to a message. */
fun interface a_2 {
    fun e(reply: Any?)
}

interface b_2 {
    typealias c_2 = a_2

    /** The message channel's handler. */
    fun interface d_2 {
        fun c(message: Any?, reply: a_2)
    }
}

interface l_2 {
    /** The method channel's handler. */
    fun interface c_2 {
        fun onMethodCall(call: j_2, response: d_2)
    }

    /** A method call's result. */
    interface d_2
}

/** A method call. */
interface j_2

interface k_2 : l_2.d_2 {
    fun b(error: Exception, code: String, message: String?)
}
