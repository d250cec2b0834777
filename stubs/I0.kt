// Stand-in for the media player engine's types named I0 here; the engine itself is not rebuilt.
package I0

class H_2(@JvmField val I: Any?)

/** A media format; [u] is its MIME type. */
class K_2(@JvmField val u: String?)

interface j0_2 {
    interface b_2 {
        fun z(value: Q_2?)
        fun h(value: r1.c_2?)
        fun w(value: a1.a_2?)
        fun Q(value: m_2?)
    }
}

class C_2
class O_2
class Q_2
class g0_2
class m_2

class d0_2(@JvmField val h: M0.g_2) {
    class a_2(@JvmField val `this$0`: d0_2)
}
