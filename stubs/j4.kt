// Stand-in for a Flutter plugin's callbacks named j4 here.
package j4

fun interface e_2 {
    fun d(value: String?)

    fun interface f_2 {
        fun a(value: String?)
    }
}
