/*
 * Tests KindedFactory, whose constructor takes an integer kind that decides what its interface
 * methods do, together with its static helpers. The checks cover index mapping, string and map
 * helpers, service loading, DRM acquisition with fallback, shared executors chosen by kind, a
 * reflective constructor lookup, extractor creation, state pass-through and random session ids.
 */
package media.playback

import android.util.Base64
import drm.FallbackDrmBackend
import drm.PlatformDrmBackend
import formats.BasicExtractor
import items.ItemState
import java.util.UUID
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import platform.PlatformServiceFactory
import platform.PlatformServiceHandler

@RunWith(RobolectricTestRunner::class)
class KindedFactoryTest {
    @Test
    fun helpers() {
        // indexToValue maps 1, 2 and 3 to 0, 1 and 2; 4 has no mapping and throws
        // NullPointerException.
        assertEquals(listOf(0L, 1L, 2L), listOf(1, 2, 3).map(KindedFactory::indexToValue))
        assertThrows(NullPointerException::class.java) { KindedFactory.indexToValue(4) }
        assertEquals("a5b", KindedFactory.concat(5, "a", "b"))
        val item = common.Item()
        assertEquals("<$item>", KindedFactory.concatObject("<", item, ">"))
        val map = HashMap<String, Int>()
        KindedFactory.putIntPairs(1, map, "x", 2, "y")
        assertEquals(mapOf("x" to 1, "y" to 2), map)
        // Pairs are put in argument order, so a repeated key keeps the later value: z is first 3,
        // then 4.
        KindedFactory.putIntPairs(3, map, "z", 4, "z")
        assertEquals(4, map["z"])
    }

    @Test
    fun loadsOneServiceEach() {
        assertTrue(KindedFactory.loadExtractorServices().asSequence().toList().single() is PlatformServiceFactory)
        assertTrue(KindedFactory.loadServices().asSequence().toList().single() is PlatformServiceHandler)
    }

    @Test
    fun acquiresPlatformDrmOrFallsBack() {
        (KindedFactory(0).acquire(UUID.randomUUID()) as PlatformDrmBackend).mediaDrm.close()
        // A null UUID makes platform creation fail; the factory logs under FrameworkMediaDrm and
        // returns the fallback instead of throwing.
        assertTrue(KindedFactory(0).acquire(null) is FallbackDrmBackend)
        assertEquals("Failed to instantiate a FrameworkMediaDrm for uuid: null.",
            ShadowLog.getLogsForTag("FrameworkMediaDrm").single().msg)
    }

    @Test
    fun createsSharedExecutorByKind() {
        // Kinds 1 and 4 share one executor and kind 23 another; each is made on first use and
        // reused afterwards.
        val a = KindedFactory(23).create(null)
        val b = KindedFactory(1).create(null)
        assertNotSame(a, b)
        assertSame(a, KindedFactory(23).create(null))
        assertSame(b, KindedFactory(4).create(null))
    }

    @Test
    fun flacConstructorNeedsTheExtension() {
        // Without the needed class on the classpath, loadConstructor lets ClassNotFoundException
        // escape.
        assertThrows(ClassNotFoundException::class.java) { KindedFactory(0).loadConstructor() }
    }

    @Test
    fun extractorsStatesListenersAndSessionIds() {
        assertTrue(KindedFactory(0).createExtractors().single() is BasicExtractor)
        val state = ItemState()
        assertSame(state, KindedFactory(0).apply(state))
        assertThrows(ClassCastException::class.java) { KindedFactory(0).apply("state") }
        assertThrows(NullPointerException::class.java) { KindedFactory(0).invoke(null) }
        val id = KindedFactory(0).get() as String
        // A session id is 16 URL-safe Base64 characters that decode to 12 bytes, and two calls
        // give different ids.
        assertTrue(id, id.matches(Regex("[A-Za-z0-9_-]{16}")))
        assertEquals(12, Base64.decode(id, Base64.URL_SAFE).size)
        assertNotEquals(id, KindedFactory(0).get())
    }
}
