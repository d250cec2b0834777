// Stand-in for a Play services type named e3 here.
package e3

interface h_2 {
    fun i(): Any
}
