// Stand-in for the media player engine's listener types named D1 here.
package D1

interface m_2 {
    fun interface b_2 {
        fun f(listener: Any?, flags: h_2?)
    }
}

class h_2
