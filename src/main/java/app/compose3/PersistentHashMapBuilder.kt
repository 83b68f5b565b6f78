/*
 * Builds a mutable map on top of the node tree of an h_2 map. Each mutation replaces `root` with
 * the node returned by an n_2 method that receives this builder, and `lastValue` is read back
 * afterwards. build() makes a new h_2 only when the root has changed since the last build;
 * otherwise it returns the cached map. Lookups by key accept only i0_2 keys, and containsValue
 * accepts only Q0_2 values.
 */
package app.compose3

import B0.n_2

import w0.Q0_2
import w0.i0_2

class PersistentHashMapBuilder : AbstractMutableMap<Any?, Any?> {

    /**
     * This is the last map returned by build, or the source map at first. build compares its X
     * against root by identity.
     */
    var builtMap: h_2
    /**
     * A fresh instance replaces this each time build produces a new map.
     */
    var mutationBuffer: D0.b_2 = D0.b_2()

    var root: n_2
    override var size: Int
        private set

    /**
     * Set to null before put and the key-only remove, then returned after the node call.
     */
    var lastValue: Any? = null
    /**
     * Incremented by every updateSize call, including clear on an already empty map.
     */
    var modCount = 0

    override val keys: MutableSet<Any?>
        get() = B0.f_2(1, this)

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = B0.f_2(0, this)

    override val values: MutableCollection<Any?>
        get() = B0.i_2(0, this)

    constructor(map: h_2) {
        this.root = map.X
        this.size = map.Y
        this.builtMap = map
    }

    fun build(): h_2 {
        var map = this.builtMap
        // If no mutation has replaced the root object, the same map instance is returned again.
        if (this.root !== map.X) {
            this.mutationBuffer = D0.b_2()
            map = h_2(this.root, this.size)
        }
        this.builtMap = map
        return map
    }

    override fun containsKey(key: Any?): Boolean {
        if (key !is i0_2) {
            return false
        }
        return containsKeyInternal(key)
    }

    fun containsKeyInternal(key: Any?): Boolean {
        // A null key hashes to 0 here and in the other internal calls.
        return root.d(key?.hashCode() ?: 0, key, 0)
    }

    override fun get(key: Any?): Any? {
        if (key !is i0_2) {
            return null
        }
        return getInternal(key) as Q0_2?
    }

    override fun getOrDefault(key: Any?, defaultValue: Any?): Any? {
        if (key !is i0_2) {
            return defaultValue
        }
        return super.getOrDefault(key, defaultValue as Q0_2?) as Q0_2?
    }

    fun getInternal(key: Any?): Any? {
        return root.g(key?.hashCode() ?: 0, key, 0)
    }

    override fun clear() {
        this.root = n_2.e
        updateSize(0)
    }

    override fun remove(key: Any?): Any? {
        if (key !is i0_2) {
            return null
        }
        return removeInternal(key) as Q0_2?
    }

    fun removeInternal(key: Any?): Any? {
        this.lastValue = null
        val node = this.root.n(key?.hashCode() ?: 0, key, 0, this)
        // A null result from the node means nothing is left, so the shared empty node is used.
        this.root = node ?: n_2.e
        return this.lastValue
    }

    fun updateSize(newSize: Int) {
        this.size = newSize
        this.modCount++
    }

    override fun put(key: Any?, value: Any?): Any? {
        this.lastValue = null
        this.root = this.root.l(key?.hashCode() ?: 0, key, value, 0, this)
        return this.lastValue
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        // The fast path merges node trees directly for a B0.c_2 or another builder, which is built
        // first. Any other map is copied entry by entry through super.putAll.
        val persistentMap = (from as? B0.c_2) ?: (from as? PersistentHashMapBuilder)?.build()
        if (persistentMap != null) {
            val counter = D0.a_2()
            counter.a = 0
            val oldSize = this.size
            this.root = this.root.m(persistentMap.X, 0, counter, this)
            // counter.a is subtracted from the summed sizes. For example, 3 existing entries, 4
            // incoming entries and counter.a = 2 give a new size of 5.
            val newSize = (persistentMap.Y + oldSize) - counter.a
            // updateSize, and so modCount, is touched only when the size actually changes.
            if (oldSize != newSize) {
                updateSize(newSize)
                return
            }
            return
        }
        super.putAll(from)
    }

    override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = size
        val node = this.root.o(key?.hashCode() ?: 0, key, value, 0, this)
        this.root = node ?: n_2.e
        // Returns true only if the node call changed size, meaning a matching key and value pair
        // was removed.
        return oldSize != size
    }

    override fun containsValue(value: Any?): Boolean {
        if (value !is Q0_2) {
            return false
        }
        return super.containsValue(value)
    }
}
