// Stand-in for Play services' argument checks, named n_2 here.
package com.google.android.gms.common.internal

object n_2 {
    fun d(value: String?): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return value
    }

    fun <T> i(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())
}
