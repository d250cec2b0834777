// Stand-in for the media player engine's type named D0 here.
package D0

/** Holds [i], whose [a_2.g] is run. */
class n_2(@JvmField val i: a_2) {
    fun interface a_2 {
        fun g()
    }
}
