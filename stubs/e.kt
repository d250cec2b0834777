// Stand-in for androidx's activity result contract, named e here.
package e

interface a_2 {
    /** A result ready at launch; [a] is its value. */
    class a_3(@JvmField val a: Any?)
}
