// Stand-in for the media player engine's listener named J0 here.
package J0

interface b_2 {
    fun f(value: I0.g0_2?)
    fun a(value: L0.e_2?)

    interface a_2
}
