package B0

import app.compose3.PersistentHashMapBuilder

/**
 * Stands in for the bundled immutable collections' builder values view under its obfuscated name
 * (kind 0): the builder's current values; removing through its iterator edits the builder.
 */
class i_2(@Suppress("unused") private val kind: Int, private val builder: PersistentHashMapBuilder) :
    AbstractMutableCollection<Any?>() {

    override val size: Int
        get() = builder.size

    override fun add(element: Any?): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<Any?> {
        val entries = builder.root.entries.entries.toList().iterator()
        return object : MutableIterator<Any?> {
            private var lastKey: Any? = null

            override fun hasNext(): Boolean = entries.hasNext()

            override fun next(): Any? {
                val entry = entries.next()
                lastKey = entry.key
                return entry.value
            }

            // Called before next, this removes a null key, while the library's iterator throws
            // IllegalStateException.
            override fun remove() {
                builder.remove(lastKey)
            }
        }
    }
}
