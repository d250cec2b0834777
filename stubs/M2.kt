// Stand-in for Firebase Auth's types named M2 here; the service itself is not rebuilt.
package M2

/** An enrolled second factor. */
interface w_2

data class G_2(val uid: String?, val enrollmentTime: Long, val displayName: String?, val phoneNumber: String?) : w_2

data class K_2(val uid: String?, val enrollmentTime: Long, val displayName: String?, val totpInfo: Any?) : w_2

/** Keeps the value it is given. */
class L_2 {
    @JvmField var value: String? = null

    fun v(value: String?) {
        this.value = value
    }
}
