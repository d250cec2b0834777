/*
 * Tests collection-to-array helpers. toArrayInto fills the given array when it fits and otherwise
 * makes a new array of the same component type. toArray copies into an Object array and returns
 * the shared EMPTY_ARRAY when there is nothing to copy. Shifting reports one size but iterates a
 * different count, checking that toArray follows iteration rather than size.
 */
package collection.util

import org.junit.Assert.*
import org.junit.Test

class CollectionToArrayTest {
    /** Reports [size] but iterates [items]. */
    private class Shifting(override val size: Int, val items: List<String>) : AbstractCollection<String>() {
        override fun iterator() = items.iterator()
    }

    @Test
    fun toArrayIntoReusesOrReplaces() {
        val room = arrayOfNulls<String>(4).also { it.fill("old") }
        assertSame(room, listOf("a", "b").toArrayInto(room))
        // When the target has room, the slot after the last element becomes null and later slots
        // keep their old contents.
        assertArrayEquals(arrayOf("a", "b", null, "old"), room)
        val small = arrayOfNulls<String>(1)
        val made = listOf("a", "b", "c").toArrayInto(small)
        assertNotSame(small, made)
        assertEquals(String::class.java, made.javaClass.componentType)
        assertArrayEquals(arrayOf("a", "b", "c"), made)
    }

    @Test
    fun toArrayCopiesAndFollowsSizeChanges() {
        val copy = listOf("a", "b").toArray()
        assertEquals(Any::class.java, copy.javaClass.componentType)
        assertArrayEquals(arrayOf("a", "b"), copy)
        assertSame(EMPTY_ARRAY, emptyList<String>().toArray())
        assertArrayEquals(arrayOf("a"), Shifting(3, listOf("a")).toArray())
        assertArrayEquals(arrayOf("a", "b", "c", "d"), Shifting(2, listOf("a", "b", "c", "d")).toArray())
    }
}
