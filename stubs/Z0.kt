// Stand-in for the media player engine's codec types named Z0 here; the device's codec list is not rebuilt.
package Z0

import I0.K_2

object q_2 {
    /** The alternative codec MIME type for [format], or null. */
    fun b(format: K_2): String? = if (format.u == "audio/eac3-joc") "audio/eac3" else null

    /** A codec score. */
    fun interface f_2 {
        fun g(candidate: Any?): Int
    }
}

/** A codec's info: [b] is its MIME type. */
abstract class l_2(@JvmField val b: String?) {
    /** Whether the codec supports [format]. */
    abstract fun c(format: K_2, secure: Boolean): Boolean
}
