// Kotlin standard library Unit and Result, under the names q4 has here.
package q4

object h_2 {
    @JvmField val a = Unit
}

object e_2 {
    fun a(exception: Throwable): Result<Any?> = Result.failure(exception)
}
