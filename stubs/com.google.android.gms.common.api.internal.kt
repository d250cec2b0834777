// Stand-in for a Play services type named q_2 here.
package com.google.android.gms.common.api.internal

interface q_2 {
    fun i(): Any
}
