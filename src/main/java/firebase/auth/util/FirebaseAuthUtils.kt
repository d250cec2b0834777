/*
 * Groups unrelated helpers: an instance whose type picks the empty container it creates, and
 * static functions for level-gated logging, stream copying, mapping auth multi-factor records to
 * enrollment objects, Opus packet timing, string and date formatting, and 32-bit hash mixing. The
 * mutable shared state is logLevel, which every log helper reads through isLoggable, and the
 * nullable flutterEngine field.
 */
package firebase.auth.util

import M2.G_2
import M2.K_2
import M2.w_2

import android.text.TextUtils
import android.util.Log

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.q_2
import com.google.android.gms.common.internal.n_2
import com.google.android.gms.internal.firebase_auth_api.zzags

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

open class FirebaseAuthUtils(@JvmField val type: Int) : q_2, e3.h_2 {

    /**
     * Type 11 yields an empty LinkedHashMap and any other type an empty LinkedHashSet; both keep
     * insertion order.
     */
    override fun i(): Any {
        return when (type) {
            11 -> LinkedHashMap<Any?, Any?>()
            else -> LinkedHashSet<Any?>()
        }
    }

    open fun applyState(state: Boolean) {
        throw NullPointerException()
    }

    open fun applyAlternateState(state: Boolean) {
        throw NullPointerException()
    }

    companion object {
        /**
         * With the default of 5 (Log.WARN), warnings and errors are written while debug and
         * verbose messages are dropped.
         */
        @JvmField
        var logLevel: Int = 5

        @JvmField
        var flutterEngine: io.flutter.embedding.engine.a_2? = null

        @JvmStatic
        fun buildAudioFrame(opusData: ByteArray): ArrayList<Any> {
            // Bytes 10 and 11 are read as an unsigned little-endian 16-bit value, with byte 10 as
            // the low byte.
            val configId = ((opusData[11].toInt() and 0xFF) shl 8) or (opusData[10].toInt() and 0xFF)
            // The value is scaled at 48000 units per second into nanoseconds. For example, 312
            // gives 312 * 1e9 / 48000 = 6500000. The multiplication is done in Long so it cannot
            // overflow Int.
            val durationNs = (configId.toLong() * 1_000_000_000L) / 48_000L
            // Returns the packet plus two 8-byte native-order longs: the computed duration and a
            // fixed 80000000.
            return arrayListOf(
                opusData,
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(durationNs).array(),
                ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80_000_000L).array(),
            )
        }

        @JvmStatic
        fun deleteFile(filePath: String?) {
            // A null path or a missing file does nothing; a SecurityException is swallowed and the
            // result of delete is ignored.
            if (filePath == null) return
            try {
                val file = File(filePath)
                if (file.exists()) file.delete()
            } catch (e: SecurityException) {
                // Ignore
            }
        }

        @JvmStatic
        fun logVerbose(tag: String, msg: String) {
            if (isLoggable(Log.VERBOSE)) Log.v(tag, msg)
        }

        @JvmStatic
        fun logWarning(tag: String, msg: String) {
            if (isLoggable(Log.WARN)) Log.w(tag, msg)
        }

        @JvmStatic
        fun logDebug(tag: String, msg: String) {
            if (isLoggable(Log.DEBUG)) Log.d(tag, msg)
        }

        /**
         * Compares against Android Log priorities, so with logLevel 5 a WARN (5) or ERROR (6) call
         * passes and a DEBUG (3) call does not.
         */
        @JvmStatic
        fun isLoggable(level: Int): Boolean = logLevel <= level

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun startCoroutine(block: suspend Any?.() -> Any?, receiver: Continuation<Any?>, completion: Continuation<Any?>) {
            try {
                block.createCoroutineUnintercepted(receiver, completion).intercepted()
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (throwable: Throwable) {
                // If creating or starting the coroutine throws, completion is first resumed with
                // the failure and the throwable is then rethrown to the caller.
                completion.resumeWith(Result.failure(throwable))
                throw throwable
            }
        }

        @JvmStatic
        fun logError(tag: String, msg: String) {
            if (isLoggable(Log.ERROR)) Log.e(tag, msg)
        }

        @JvmStatic
        fun toFactorInfo(factor: zzags?): w_2? {
            if (factor == null) return null

            // A non-empty phone number takes priority, so such a record becomes G_2 even if it
            // also carries TOTP info. Only records without one fall back to K_2, and records with
            // neither map to null.
            return if (!TextUtils.isEmpty(factor.zze())) {
                val uid = factor.zzd()
                val enrollmentTime = factor.zzc()
                val displayName = factor.zza()
                val phoneNumber = factor.zze()
                n_2.d(phoneNumber)
                G_2(uid, enrollmentTime, displayName, phoneNumber)
            } else if (factor.zzb() != null) {
                val uid = factor.zzd()
                val enrollmentTime = factor.zzc()
                val displayName = factor.zza()
                val totpInfo = factor.zzb()
                n_2.i(totpInfo, "totpInfo cannot be null.")
                K_2(uid, enrollmentTime, displayName, totpInfo)
            } else null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(stream: InputStream, output: OutputStream, bufferSize: Int): Long {
            var count = 0L
            var read: Int
            val buffer = ByteArray(bufferSize)
            // Loops until read reports end of stream with a negative count; a zero-byte read adds
            // nothing and the loop continues. The returned count is the total number of bytes
            // written.
            while (stream.read(buffer).also { read = it } >= 0) {
                output.write(buffer, 0, read)
                count += read
            }
            return count
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(stream: InputStream): ByteArray {
            // The starting capacity is the larger of the default buffer size and available(),
            // which is only an estimate, so the output may still grow.
            val outputStream = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, stream.available()))
            copyStream(stream, outputStream, DEFAULT_BUFFER_SIZE)
            return outputStream.toByteArray()
        }

        @JvmStatic
        fun guardReflection(tag: String?, block: () -> Any?): Boolean {
            return try {
                // The block must return a Boolean or the cast throws. Only the two reflection
                // lookup exceptions become false; any other exception propagates.
                val ok = block.invoke() as Boolean
                if (!ok && tag != null) Log.e("ReflectionGuard", tag)
                ok
            } catch (e: ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: ${tag ?: ""}")
                false
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: ${tag ?: ""}")
                false
            }
        }

        /**
         * Only Int and Long convert; other numeric types such as Short or Double give null.
         */
        @JvmStatic
        fun asLong(value: Any?): Long? = when (value) {
            is Int -> value.toLong()
            is Long -> value
            else -> null
        }

        @JvmStatic
        fun toFactorInfoList(factors: List<zzags>?): ArrayList<Any> {
            if (factors.isNullOrEmpty()) return ArrayList()

            val result = ArrayList<Any>()
            for (factor in factors) {
                // Records that toFactorInfo maps to null are left out, so the result can be
                // shorter than the input.
                toFactorInfo(factor)?.let { result.add(it) }
            }
            return result
        }

        /**
         * Duration of an Opus packet from its TOC byte and, for code 3 packets, the frame count byte.
         */
        @JvmStatic
        fun getOpusFrameDuration(toc: Byte, frameCountByte: Byte): Long {
            val frameCount: Int
            // The low 2 bits of the TOC give the frame count code: 0 means one frame, 1 or 2 mean
            // two frames, and 3 means the count is in the low 6 bits of frameCountByte.
            val rawToc = toc.toInt() and 0xFF
            val low2Bits = rawToc and 0x03

            frameCount = when (low2Bits) {
                0     -> 1
                1, 2  -> 2
                3     -> frameCountByte.toInt() and 0x3F
                else  -> 2
            }
            // configTier is bits 3 and 4 of the TOC, that is, the low two bits of the 5-bit config
            // in rawToc shr 3.
            val configTier = (rawToc shr 3) and 0x03

            // Configs 12 to 15 use bit 0 of the config, so toc 0x68 (config 13) gives 10000 * 2 =
            // 20000. Below 12, tier 2 gives 40000 and tier 3 a fixed 60000.
            val durationUnit = when {
                (rawToc shr 3) >= 16 -> 2500 * (1 shl configTier)
                (rawToc shr 3) >= 12 -> 10_000 * (1 shl ((rawToc shr 3) and 0x01))
                configTier == 0      -> 10_000
                configTier == 3      -> 60_000
                else                 -> 10_000 * (1 shl configTier)
            }

            // The result is in microseconds. For example, toc 0xFC (config 31, code 0) gives 1 *
            // 20000, and toc 0x03 with frameCountByte = 5 gives 5 * 10000 = 50000.
            return frameCount.toLong() * durationUnit.toLong()
        }

        @JvmStatic
        fun interleave(a: String, b: String): String {
            // a must be as long as b or one character longer; for example "ace" and "bd" give
            // "abcde".
            if (a.length - b.length !in 0..1) throw IllegalArgumentException("Invalid input received")
            val result = StringBuilder(a.length + b.length)
            for (i in a.indices) {
                result.append(a[i])
                if (b.length > i) result.append(b[i])
            }
            return result.toString()
        }

        @JvmStatic
        fun createDateFormat(style: Int, type: Int): SimpleDateFormat {
            val datePattern = when (style) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException(
                    text.Strings.withNumber(style, "Unknown DateFormat style: ")
                )
            }

            val timePattern = when (type) {
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException(
                    text.Strings.withNumber(type, "Unknown DateFormat style: ")
                )
            }

            val pattern = buildString {
                append(datePattern)
                append(" ")
                append(timePattern)
            }
            // Patterns are fixed and the locale is Locale.US, so the output does not follow the
            // device locale. For example, style 1 with type 3 gives "MMMM d, yyyy h:mm a".
            return SimpleDateFormat(pattern, Locale.US)
        }

        @JvmStatic
        fun toAuthException(status: Status): com.google.android.gms.common.api.b_2 {
            // A non-null c on the status selects the i_2 subclass; otherwise the plain b_2
            // exception wraps the status.
            return if (status.c != null) com.google.android.gms.common.api.i_2(status)
            else com.google.android.gms.common.api.b_2(status)
        }

        @JvmStatic
        fun logErrorWithCause(tag: String, message: String, cause: Throwable) {
            if (isLoggable(Log.ERROR)) Log.e(tag, message, cause)
        }

        @JvmStatic
        fun hasReturnType(
            method: Method,
            returnTypeKClass: KClass<*>
        ): Boolean {
            val returnType = returnTypeKClass.java

            // Uses exact Class equality. Int::class.java is the primitive int, so it matches an
            // int return type but not Integer, and no subtype or supertype matches.
            return method.returnType == returnType
        }

        /** MurmurHash3 mixing of a single 32-bit block. */
        @JvmStatic
        fun murmurMix(seed: Int): Int {
            // Both products are computed in Long, but toInt keeps only the low 32 bits, so the
            // result equals wrapping 32-bit multiplication.
            var hash = seed * -0x3361_d2afL
            hash = hash.toInt().rotateLeft(15).toLong()
            hash *= 0x1b87_3593.toLong()
            return hash.toInt()
        }

        @JvmStatic
        fun isNullOrEmpty(string: String?): Boolean {
            return string == null || string.isEmpty()
        }

        @JvmStatic
        fun isLevelOneOrAbove(level: Int): Boolean = level >= 1

        @JvmStatic
        fun isLevelTwoOrAbove(level: Int): Boolean = level >= 2
    }
}
