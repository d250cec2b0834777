// Stand-in for Firebase's component types named O2 here.
package O2

/** A component factory. */
fun interface d_2 {
    fun b(container: s_2?): Any?
}

/** A component container. */
interface s_2
