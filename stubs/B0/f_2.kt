package B0

import app.compose3.PersistentHashMapBuilder

/**
 * Stands in for the bundled immutable collections' builder views under their obfuscated name: kind
 * 0 is the builder's entries, kind 1 its keys. Both read the builder's current node, and removing
 * through them or setting an entry's value edits the builder.
 */
class f_2<E>(private val kind: Int, private val builder: PersistentHashMapBuilder) : AbstractMutableSet<E>() {

    override val size: Int
        get() = builder.size

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> {
        // This iterates a copy, so builder edits made meanwhile go unnoticed, while the library's
        // iterator throws ConcurrentModificationException.
        val keys = builder.root.entries.keys.toList().iterator()
        return object : MutableIterator<E> {
            private var last: Any? = null

            override fun hasNext(): Boolean = keys.hasNext()

            override fun next(): E {
                val key = keys.next()
                last = key
                return (if (kind == 1) key else Entry(key, builder)) as E
            }

            // Called before next, this removes a null key, while the library's iterator throws
            // IllegalStateException.
            override fun remove() {
                builder.remove(last)
            }
        }
    }

    /** One entry of the builder; setting its value puts it into the builder. */
    private class Entry(override val key: Any?, private val builder: PersistentHashMapBuilder) :
        MutableMap.MutableEntry<Any?, Any?> {

        override val value: Any?
            get() = builder.getInternal(key)

        override fun setValue(newValue: Any?): Any? = builder.put(key, newValue)

        override fun equals(other: Any?): Boolean =
            other is Map.Entry<*, *> && other.key == key && other.value == value

        override fun hashCode(): Int = key.hashCode() xor value.hashCode()
    }
}
