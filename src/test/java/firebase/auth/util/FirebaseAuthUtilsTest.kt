/*
 * Tests FirebaseAuthUtils. Its kinded instances make insertion-ordered collections. Its companion
 * holds static helpers for Opus header and frame-duration math, level-gated logging, streams and
 * files, coroutine start-up, second-factor mapping, reflection checks, value helpers, date formats
 * and turning a status into an exception. logLevel is shared static state, so a test that changes
 * it must restore it.
 */
package firebase.auth.util

import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.i_2
import com.google.android.gms.internal.firebase_auth_api.zzags
import firebase.auth.util.FirebaseAuthUtils.Companion as U
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FirebaseAuthUtilsTest {
    /**
     * Reads the first eight bytes as a long in native byte order, the order buildAudioFrame's
     * entries are checked in.
     */
    private fun long(bytes: Any) = ByteBuffer.wrap(bytes as ByteArray).order(ByteOrder.nativeOrder()).long

    @Test
    fun makesCollectionsByType() {
        // Kind 11 makes a LinkedHashMap and kind 3 a LinkedHashSet, so both keep insertion order.
        assertTrue(FirebaseAuthUtils(11).i() is LinkedHashMap<*, *>)
        assertTrue(FirebaseAuthUtils(3).i() is LinkedHashSet<*>)
        assertThrows(NullPointerException::class.java) { FirebaseAuthUtils(11).applyState(true) }
    }

    @Test
    fun buildsOpusFrameAndDurations() {
        val header = ByteArray(19).also { it[10] = 0x38; it[11] = 0x01 }
        val frame = U.buildAudioFrame(header)
        assertSame(header, frame[0])
        assertEquals(6_500_000L, long(frame[1]))
        assertEquals(80_000_000L, long(frame[2]))
        // toc to microseconds: each frame count code, and configs of each range
        mapOf(0x00 to 10_000L, 0x08 to 20_000L, 0x10 to 40_000L, 0x18 to 60_000L, 0x61 to 20_000L,
            0x6A to 40_000L, 0x80 to 2_500L, 0x92 to 20_000L, 0xFC to 20_000L).forEach { (toc, us) ->
            assertEquals("toc $toc", us, U.getOpusFrameDuration(toc.toByte(), 0))
        }
        // toc 0x03 has frame-count code 3, so the count is the next byte's low six bits: 0xC5 &
        // 0x3F = 5 frames of 10,000 us, 50,000 in all.
        assertEquals(50_000L, U.getOpusFrameDuration(0x03, 0xC5.toByte()))
    }

    @Test
    fun logsOnlyAtOrAboveLevel() {
        U.logLevel = Log.WARN
        try {
            assertFalse(U.isLoggable(Log.DEBUG))
            assertTrue(U.isLoggable(Log.WARN))
            // With the level at WARN, verbose and debug messages are dropped; warning, error and
            // error-with-cause pass.
            U.logVerbose("T", "v"); U.logDebug("T", "d"); U.logWarning("T", "w"); U.logError("T", "e")
            U.logErrorWithCause("T", "c", RuntimeException())
            assertEquals(listOf("w", "e", "c"), ShadowLog.getLogsForTag("T").map { it.msg })
        } finally {
            U.logLevel = 5
        }
    }

    @Test
    fun copiesReadsAndDeletes() {
        val data = ByteArray(20_000) { it.toByte() }
        val out = ByteArrayOutputStream()
        // A 7-byte buffer still copies all 20,000 bytes in repeated reads, and the total count is
        // returned.
        assertEquals(20_000L, U.copyStream(ByteArrayInputStream(data), out, 7))
        assertArrayEquals(data, out.toByteArray())
        assertArrayEquals(data, U.readBytes(ByteArrayInputStream(data)))
        val file = File.createTempFile("auth", null)
        U.deleteFile(file.path)
        assertFalse(file.exists())
        // Deleting an already missing file or a null path is tolerated; neither call throws.
        U.deleteFile(file.path)
        U.deleteFile(null)
    }

    @Test
    fun startsCoroutineOrReportsFailure() {
        val results = ArrayList<Result<Any?>>()
        val receiver = Continuation<Any?>(EmptyCoroutineContext) {}
        // The block runs with the receiver as this, so the completion gets the receiver itself as
        // its result.
        U.startCoroutine({ this }, receiver, Continuation(EmptyCoroutineContext) { results += it })
        assertSame(receiver, results[0].getOrThrow())

        val failing = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = throw IllegalStateException("no")
        }
        // When the interceptor throws, start-up both rethrows and reports: the completion receives
        // the very same exception object.
        val thrown = assertThrows(IllegalStateException::class.java) {
            U.startCoroutine({ 1 }, Continuation(EmptyCoroutineContext) {}, Continuation(failing) { results += it })
        }
        assertSame(thrown, results[1].exceptionOrNull())
    }

    @Test
    fun mapsSecondFactors() {
        val phone = zzags("u1", 5L, "Phone", "+100", null)
        val totp = zzags("u2", 6L, "App", "", "secret")
        // A factor with a phone number becomes G_2 and one with TOTP info becomes K_2; a factor
        // with neither, or null, gives null.
        assertEquals(M2.G_2("u1", 5L, "Phone", "+100"), U.toFactorInfo(phone))
        assertEquals(M2.K_2("u2", 6L, "App", "secret"), U.toFactorInfo(totp))
        assertNull(U.toFactorInfo(zzags("u3", 7L, null, null, null)))
        assertNull(U.toFactorInfo(null))
        // The list form drops factors that map to null, and returns an empty list for null or
        // empty input.
        assertEquals(listOf(U.toFactorInfo(phone)), U.toFactorInfoList(listOf(phone, zzags("u3", 7L, null, null, null))))
        assertTrue(U.toFactorInfoList(null).isEmpty() && U.toFactorInfoList(emptyList()).isEmpty())
    }

    @Test
    fun guardsReflection() {
        assertTrue(U.guardReflection("ok", { true }))
        assertFalse(U.guardReflection("checkFailed", { false }))
        assertFalse(U.guardReflection("c", { throw ClassNotFoundException() }))
        assertFalse(U.guardReflection("m", { throw NoSuchMethodException() }))
        // A false check logs its label, and a ClassNotFound or NoSuchMethod exception returns
        // false and logs the label after the exception kind; a passing check logs nothing.
        assertEquals(listOf("checkFailed", "ClassNotFound: c", "NoSuchMethod: m"), ShadowLog.getLogsForTag("ReflectionGuard").map { it.msg })
        val toString = Any::class.java.getMethod("toString")
        // hasReturnType needs the exact class: String matches toString, but its supertype
        // CharSequence does not.
        assertTrue(U.hasReturnType(toString, String::class))
        assertFalse(U.hasReturnType(toString, CharSequence::class))
    }

    @Test
    fun valueHelpers() {
        // asLong returns Int values widened and Long values as they are; Short and Double give
        // null rather than being converted.
        assertEquals(listOf(5L, 6L, null, null), listOf<Any?>(5, 6L, 7.toShort(), 8.0).map { U.asLong(it) })
        assertTrue(U.isNullOrEmpty(null) && U.isNullOrEmpty("") && !U.isNullOrEmpty("a"))
        // Both level checks are inclusive: 1 and 2 pass their own check, and the value just below
        // fails it.
        assertTrue(U.isLevelOneOrAbove(1) && !U.isLevelOneOrAbove(0) && U.isLevelTwoOrAbove(2) && !U.isLevelTwoOrAbove(1))
        // interleave alternates characters starting with the first string, which must be as long
        // as the second or one longer; any other gap throws.
        assertEquals("abcde", U.interleave("ace", "bd"))
        assertEquals("abcd", U.interleave("ac", "bd"))
        assertThrows(IllegalArgumentException::class.java) { U.interleave("a", "bc") }
        assertThrows(IllegalArgumentException::class.java) { U.interleave("abc", "d") }
        // murmurMix is pinned to exact outputs for two inputs, so any change to its arithmetic
        // fails here.
        assertEquals(-1017931171, U.murmurMix(1))
        assertEquals(1846951371, U.murmurMix(0x12345678))
    }

    @Test
    fun createsDateFormats() {
        // The first argument is the date style and the second the time style, using DateFormat's 0
        // to 3, from FULL to SHORT; (2, 3) gives MEDIUM date, SHORT time.
        assertEquals("MMM d, yyyy h:mm a", U.createDateFormat(2, 3).toPattern())
        assertEquals("EEEE, MMMM d, yyyy h:mm:ss a z", U.createDateFormat(0, 1).toPattern())
        assertEquals("M/d/yy h:mm:ss a", U.createDateFormat(3, 2).toPattern())
        // An out-of-range style throws IllegalArgumentException whose message ends with the bad
        // value, whichever argument holds it.
        assertTrue(assertThrows(IllegalArgumentException::class.java) { U.createDateFormat(4, 0) }.message!!.endsWith("4"))
        assertTrue(assertThrows(IllegalArgumentException::class.java) { U.createDateFormat(1, 9) }.message!!.endsWith("9"))
    }

    @Test
    fun wrapsStatusAsException() {
        val app = RuntimeEnvironment.getApplication()
        val resolvable = Status(PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE))
        // A status carrying a resolution becomes an i_2 holding that same status; one without
        // becomes a non-i_2 exception that still holds its status.
        val resolved = U.toAuthException(resolvable)
        assertTrue(resolved is i_2 && resolved.status === resolvable)
        val plain = Status(null)
        val exception = U.toAuthException(plain)
        assertFalse(exception is i_2)
        assertSame(plain, exception.status)
    }
}
