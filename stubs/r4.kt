// Kotlin standard library list helper, under the name r4 has here.
package r4

object i_2 {
    fun a(value: Any?): List<Any?> = listOf(value)
}
