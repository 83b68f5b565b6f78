package B0

import app.compose3.PersistentHashMapBuilder

/**
 * Stands in for the bundled immutable collections' hash-trie node under its obfuscated name. It
 * keeps its entries in one read-only map and copies on every change, so a node a built map holds
 * never changes. The hash and shift arguments of the trie's calls are taken and not needed here.
 * The mutating calls report to the [PersistentHashMapBuilder] as the trie does: the replaced or
 * removed value in lastValue and a new size through updateSize.
 */
class n_2 private constructor(@JvmField val entries: Map<Any?, Any?>) {

    /** Whether [key] is present (containsKey). */
    @Suppress("UNUSED_PARAMETER")
    fun d(hash: Int, key: Any?, shift: Int): Boolean = entries.containsKey(key)

    /** The value under [key], or null (get). */
    @Suppress("UNUSED_PARAMETER")
    fun g(hash: Int, key: Any?, shift: Int): Any? = entries[key]

    /** This node with [key] set to [value]; a new key grows the builder's size by one (mutablePut). */
    @Suppress("UNUSED_PARAMETER")
    fun l(hash: Int, key: Any?, value: Any?, shift: Int, builder: PersistentHashMapBuilder): n_2 {
        if (entries.containsKey(key)) {
            val old = entries[key]
            builder.lastValue = old
            if (old === value) {
                return this
            }
        } else {
            builder.updateSize(builder.size + 1)
        }
        // New keys go last here, so maps iterate in insertion order, while the library's trie
        // iterates in key-hash order instead.
        return n_2(LinkedHashMap(entries).apply { put(key, value) })
    }

    /** This node without [key], or null when it empties (mutableRemove). */
    @Suppress("UNUSED_PARAMETER")
    fun n(hash: Int, key: Any?, shift: Int, builder: PersistentHashMapBuilder): n_2? {
        if (!entries.containsKey(key)) {
            return this
        }
        return without(key, builder)
    }

    /** This node without [key] when it maps to [value], or null when it empties (mutableRemove by entry). */
    @Suppress("UNUSED_PARAMETER")
    fun o(hash: Int, key: Any?, value: Any?, shift: Int, builder: PersistentHashMapBuilder): n_2? {
        if (!entries.containsKey(key) || entries[key] != value) {
            return this
        }
        return without(key, builder)
    }

    /** This node with [other]'s entries put over it; [counter] counts the keys both held (mutablePutAll). */
    @Suppress("UNUSED_PARAMETER")
    fun m(other: n_2, shift: Int, counter: D0.a_2, builder: PersistentHashMapBuilder): n_2 {
        if (other.entries.isEmpty()) {
            return this
        }
        val merged = LinkedHashMap(entries)
        for ((key, value) in other.entries) {
            if (merged.containsKey(key)) {
                counter.a++
            }
            merged[key] = value
        }
        return n_2(merged)
    }

    private fun without(key: Any?, builder: PersistentHashMapBuilder): n_2? {
        builder.lastValue = entries[key]
        builder.updateSize(builder.size - 1)
        val rest = LinkedHashMap(entries).apply { remove(key) }
        return if (rest.isEmpty()) null else n_2(rest)
    }

    companion object {
        /** The node of an empty map. */
        @JvmField
        val e = n_2(emptyMap())
    }
}
