// Stand-in for androidx's activity result registry, named d here; it is not served.
package d

open class d_2 {
    /** Request code to key. */
    @JvmField val a = HashMap<Int, String>()

    /** Key to its callback. */
    @JvmField val e = HashMap<String, a_2>()

    /** Key to a result kept until a callback comes. */
    @JvmField val f = HashMap<String, Any?>()

    /** Key to a pending raw result. */
    @JvmField val g = HashMap<String, Any?>()

    /** The keys launched and not yet answered. */
    @JvmField val d_4 = ArrayList<String>()

    /** [a] is the callback. */
    class a_2(@JvmField val a: b_2?)

    fun interface b_2 {
        fun d(result: Any?)
    }
}
