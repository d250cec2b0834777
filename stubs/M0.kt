// Stand-in for the media player engine's listener named M0 here.
package M0

fun interface g_2 {
    fun L(windowIndex: Int, mediaPeriodId: k1.r_2.b_2?, value: Int)

    /** [a] is the window index and [b] the media period id. */
    class a_2(@JvmField val a: Int, @JvmField val b: k1.r_2.b_2?)
}
