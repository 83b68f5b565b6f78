package y0

import androidx.collection.ScatterSet

/**
 * Stands in for the Compose runtime's internal view of a scatter set as a Set, which apply
 * observers read through its slots ([scopeSet]) rather than its iterator.
 */
class MutableScatterSet(private val set: ScatterSet<Any?>) : Set<Any?> by set.asSet() {
    /** The set's element slots and metadata as they stand now. */
    val scopeSet: ScatterSlots
        get() = ScatterSlots(set)
}
