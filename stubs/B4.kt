// Kotlin standard library function types, under the names B4 has here.
package B4

/** A suspend block with a receiver. */
typealias p_2 = suspend Any?.() -> Any?

typealias a_2 = () -> Any?
