// Stand-in for the Firebase Auth plugin's types named f4 here.
package f4

/** The plugin. */
class o_2

object n_2 {
    /** The instances by key. */
    @JvmField val a = HashMap<String?, M2.L_2>()
}
