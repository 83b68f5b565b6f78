package B0

/**
 * Stands in for the bundled immutable collections' persistent hash map under its obfuscated name:
 * a read-only map over the trie node [X] holding [Y] entries.
 */
open class c_2(@JvmField val X: n_2, @JvmField val Y: Int) : AbstractMap<Any?, Any?>() {

    /**
     * This stub only reads, while the library map also offers put, remove and builder.
     */
    override val entries: Set<Map.Entry<Any?, Any?>>
        get() = X.entries.entries

    override val size: Int
        get() = Y

    override fun containsKey(key: Any?): Boolean = X.d(key?.hashCode() ?: 0, key, 0)

    override fun get(key: Any?): Any? = X.g(key?.hashCode() ?: 0, key, 0)
}
