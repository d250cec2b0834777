package collection.util

import java.lang.reflect.Array as ReflectArray

/**
 * Copies the collection into the given array, or into a new array of the same component type
 * when the given one is too small.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Collection<T>.toArrayInto(array: Array<T?>): Array<T?> {
    // A zero-size collection is not iterated. When the caller's array has room, slot 0 is set to
    // null so the caller can see where the copy ends.
    return when (size) {
        0 -> {
            if (array.size > 0) {
                // Null termination
                array[0] = null
            }
            array
        }
        else -> {
            val iterator = iterator()
            // The reported size was non-zero, but the iterator yields nothing, so the size changed
            // after it was read. The result is treated as empty.
            if (!iterator.hasNext()) {
                if (array.size > 0) {
                    // Null termination
                    array[0] = null
                }
            } else {
                // The caller's array is reused when it can hold the reported size. Otherwise a new
                // array of the same component type is made, so the result has the caller's runtime
                // type.
                var newArray = if (size <= array.size) {
                    array
                } else {
                    ReflectArray.newInstance(array.javaClass.componentType, size) as Array<T?>
                }
                var i = 0
                while (true) {
                    newArray[i++] = iterator.next()
                    if (i >= newArray.size) {
                        if (!iterator.hasNext()) {
                            // The array is exactly full, so there is no trailing null and no trim.
                            return newArray
                        }
                        // Grow by about 1.5x, capped just below Int.MAX_VALUE
                        val newSize = (i * 3 + 1) ushr 1
                        // The new size stays above i until 3*i+1 no longer fits in 32 unsigned
                        // bits. For example, i = 10 grows to 15.
                        newArray = if (newSize > i) {
                            newArray.copyOf(newSize)
                        } else {
                            // The array is already at the Int.MAX_VALUE - 2 cap and cannot grow
                            // further.
                            if (i >= Int.MAX_VALUE - 2)
                                throw OutOfMemoryError()
                            newArray.copyOf(Int.MAX_VALUE - 2)
                        }
                    } else {
                        // There aren't any more elements in the input, shrink down our array
                        // to the actual number of elements we have and return it.
                        if (!iterator.hasNext()) {
                            // Only the caller's own array gets a null marker, and slot i is in
                            // range because i is less than its size here.
                            if (newArray === array) {
                                // Null termination
                                newArray[i] = null
                                return newArray
                            }
                            // A new or grown array is trimmed to the i elements actually read, so
                            // it carries no trailing nulls.
                            return newArray.copyOf(i)
                        }
                    }
                }
            }
            // Reached only when the iterator was empty despite a non-zero size.
            array
        }
    }
}

/**
 * Copies the collection into a new object array, tolerating a size that changes while iterating.
 */
fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0)
        // Empty results share one zero-length instance. It has no slots, so callers cannot write
        // into it.
        return EMPTY_ARRAY
    val iter = iterator()
    if (!iter.hasNext())
        return EMPTY_ARRAY

    var i = 0
    // Sized from the reported size. The loop below trims or grows if iteration yields fewer or
    // more elements.
    var r = arrayOfNulls<Any>(size)
    while (true) {
        r[i++] = iter.next()
        if (i < r.size) {
            if (!iter.hasNext()) {
                // Fewer elements than the reported size: the copy is trimmed to the count read.
                r = r.copyOf(i)
                break
            }
        } else {
            if (iter.hasNext()) {
                // Grow by about 1.5x, capped just below Int.MAX_VALUE
                val cap = (i * 3 + 1) ushr 1
                // Same 1.5x growth rule as toArrayInto. The fallback only applies when i is near
                // Int.MAX_VALUE.
                if (cap > i) {
                    r = r.copyOf(cap)
                } else {
                    if (i >= Int.MAX_VALUE - 2)
                        throw OutOfMemoryError()
                    r = r.copyOf(Int.MAX_VALUE - 2)
                }
            } else {
                break
            }
        }
    }

    return r
}

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)
