// Stand-in for the media player engine's types named k1 here.
package k1

interface u_2 {
    interface a_2
}

interface r_2 {
    /** A media period id. */
    class b_2
}
