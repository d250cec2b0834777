// Stand-in for a Flutter plugin's error reply, named o0 here.
package o0

object D_2 {
    /** The error reply: the throwable's class name, message and stack trace. */
    fun c(exception: Throwable): List<Any?> =
        listOf(exception.javaClass.simpleName, exception.message, exception.stackTraceToString())
}
