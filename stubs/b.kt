// Stand-in for androidx's activity, named b here.
package b

interface f_2 {
    /** The registry that an activity owns. */
    class f : d.d_2()
}
