// Stand-in for an audio plugin named X4 here; the plugin itself is not rebuilt.
package X4

fun interface b_2 {
    fun globalMethodHandler(call: b4.j_2, result: b4.k_2)
}
