/*
 * Shared array helpers: binary searches over the sorted prefix of an int or long array, a helper
 * that throws IllegalArgumentException, and shared empty arrays. Each search returns either the
 * index of a match or the bitwise complement of the insertion point.
 */
package app.util.arrays

internal object ArrayUtils {

    fun illegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    fun binarySearchInts(size: Int, key: Int, keys: IntArray): Int {
        var low = 0
        // Only the first size entries are searched, and they must be sorted in ascending order.
        var high = size - 1

        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = keys[mid]
            when {
                midVal < key -> low = mid + 1
                midVal > key -> high = mid - 1
                else -> return mid // found
            }
        }
        // Example: keys [2, 5, 9], size 3, key 6. The first step checks 5, so low becomes 2; the
        // next checks 9, so high becomes 1. The loop ends and the method returns -3.
        return low.inv() // -(insertionPoint + 1)
    }

    fun binarySearchLongs(keys: LongArray, size: Int, key: Long): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = keys[mid]
            when {
                midVal < key -> lo = mid + 1
                midVal > key -> hi = mid - 1
                else -> return mid // key found
            }
        }
        return lo.inv() // -(insertion point) - 1
    }

    val EMPTY_LONGS: LongArray = LongArray(0)

    val EMPTY_INTS = IntArray(0)

    val emptyObj = arrayOf<Any?>()
}
