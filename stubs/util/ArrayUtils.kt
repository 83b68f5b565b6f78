/*
 * Stands in for the hash helper that the decompiled data classes call under a shrunk name.
 */
package util

object ArrayUtils {
    /** The hash of an Int field, as Kotlin's data classes compute it. */
    fun hashCodeOf(value: Int): Int = value.hashCode()
}
