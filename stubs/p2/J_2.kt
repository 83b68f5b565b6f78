package p2

/**
 * Stands in for DataStore's single-process store under its obfuscated name: it keeps the data in
 * memory with a version that each write raises, and hands out snapshots that remember the data's
 * hash when read, so a caller can tell whether the data was changed in place.
 */
class J_2<T>(initialData: T) {
    private var data: T = initialData
    private var version = 0

    /** The stored data. */
    suspend fun h(): T = data

    /** The store's current version. */
    fun f(): Version = Version(version)

    /** Stores [newData] and returns the version it got; the in-memory copy is the store itself. */
    suspend fun i(newData: T, updateCache: Boolean): Int {
        data = newData
        version++
        return version
    }

    /** A snapshot of the stored data with its hash and version as read now. */
    suspend fun e(requireLock: Boolean): Snapshot<T> = Snapshot(data, data?.hashCode() ?: 0, version)

    /** A store version; [a] reads it. */
    class Version(private val value: Int) {
        fun a(): Int = value
    }

    /** Data as read: [b] the data, [c] its hash when read, [d] the store's version then. */
    class Snapshot<T>(val b: T, val c: Int, val d: Int)
}
