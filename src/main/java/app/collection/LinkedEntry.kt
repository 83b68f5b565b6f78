/*
 * Keeps key-value entries in a doubly linked list. Lookup walks from start and compares keys with
 * ==, so finding or removing an entry takes time in proportion to the size; entries() copies the
 * chain into a list.
 */
package app.collection

/**
 * One entry of a [LinkedEntryMap]: a key, its value and the links to its neighbours in insertion
 * order.
 */
class LinkedEntry(val key: Any?, val value: Any?) {
    var next: LinkedEntry? = null
    var previous: LinkedEntry? = null
}

/**
 * Insertion-ordered map kept as a doubly linked list of [LinkedEntry], so it can be walked while
 * entries are added; callers link new entries themselves and keep [size] in step.
 */
class LinkedEntryMap {
    var start: LinkedEntry? = null
    var end: LinkedEntry? = null
    var size = 0

    /** The entry whose key is [key], or null. */
    fun getEntry(key: Any?): LinkedEntry? {
        var entry = start
        while (entry != null) {
            // == calls equals, so a null key matches a null key; when keys are duplicated, the
            // entry nearest start is found.
            if (entry.key == key) return entry
            entry = entry.next
        }
        return null
    }

    /** Unlinks the entry of [key]; returns it, or null when there was none. */
    fun remove(key: Any?): LinkedEntry? {
        val entry = getEntry(key) ?: return null
        size--
        if (entry.previous != null) entry.previous!!.next = entry.next else start = entry.next
        if (entry.next != null) entry.next!!.previous = entry.previous else end = entry.previous
        // Clearing the links detaches the returned entry, so it no longer holds on to its old
        // neighbours.
        entry.next = null
        entry.previous = null
        return entry
    }

    /** The entries from [start] to [end]. */
    fun entries(): List<LinkedEntry> {
        // Presized from size; a size out of step with the chain only changes the initial capacity,
        // not the list returned.
        val list = ArrayList<LinkedEntry>(size)
        var entry = start
        while (entry != null) {
            list.add(entry)
            entry = entry.next
        }
        return list
    }
}
