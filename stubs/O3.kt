// Stand-in for the Flutter engine's key event types named O3 here.
package O3

interface v_2 {
    interface b_2 {
        fun interface a_2 {
            fun a(handled: Boolean)
        }
    }
}
