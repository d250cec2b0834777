// Stand-in for the media player engine's callback named F0 here.
package F0

interface b_2 {
    fun interface a_2 {
        fun d(): Any?
    }
}
