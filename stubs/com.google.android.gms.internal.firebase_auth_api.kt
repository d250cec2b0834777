// Stand-in for an enrolled factor as Firebase Auth's sign-in service sends it.
package com.google.android.gms.internal.firebase_auth_api

class zzags(
    private val uid: String?,
    private val enrollmentTime: Long,
    private val displayName: String?,
    private val phoneNumber: String?,
    private val totpInfo: Any?,
) {
    fun zzd() = uid
    fun zzc() = enrollmentTime
    fun zza() = displayName
    fun zze() = phoneNumber
    fun zzb() = totpInfo
}
