// Stand-in for the media player engine's supplier named E0 here.
package E0

fun interface d_2 {
    fun b(): Any?
}
