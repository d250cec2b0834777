// Stand-in for Play services' API status and its exceptions.
package com.google.android.gms.common.api

import android.app.PendingIntent

/** [c] is the resolution, or null. */
class Status(@JvmField val c: PendingIntent?)

open class b_2(@JvmField val status: Status) : Exception()

/** A [b_2] whose status can be resolved. */
class i_2(status: Status) : b_2(status)
