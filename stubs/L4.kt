// Kotlin standard library continuation, under the name L4 has here.
package L4

typealias a_2 = kotlin.coroutines.Continuation<Any?>
