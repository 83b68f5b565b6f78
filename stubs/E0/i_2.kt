package E0

/**
 * Stands in for Compose's per-thread value map under its obfuscated name: thread ids [keys] in
 * ascending order with their values [c]. It never changes; [b] gives a new map with one more entry.
 */
class i_2(@JvmField val keys: LongArray, @JvmField val c: Array<Any?>) {

    /** The index of thread [id], or a negative number when it has no value. */
    fun a(id: Long): Int = keys.binarySearch(id)

    /** This map with [value] for thread [id], which has none yet. */
    fun b(id: Long, value: Any?): i_2 {
        val at = -(a(id) + 1)
        val newKeys = LongArray(keys.size + 1)
        val newValues = arrayOfNulls<Any?>(keys.size + 1)
        keys.copyInto(newKeys, 0, 0, at)
        c.copyInto(newValues, 0, 0, at)
        newKeys[at] = id
        newValues[at] = value
        keys.copyInto(newKeys, at + 1, at)
        c.copyInto(newValues, at + 1, at)
        return i_2(newKeys, newValues)
    }
}
