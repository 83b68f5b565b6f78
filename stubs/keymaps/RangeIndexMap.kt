package keymaps

import app.core.lambdas.ItemContent
import ranges.IndexRange

/**
 * Stands in for Compose's lazy-layout key-index map: maps the keys of the items in [range] to their
 * index, so an item keeps its slot while it is near the viewport. An item's key is the item itself.
 */
class RangeIndexMap(val range: IndexRange, val content: ItemContent) {
    private val indexByKey = HashMap<Any?, Int>().also { map ->
        val last = minOf(range.last, content.items.size - 1)
        for (index in maxOf(range.first, 0)..last) map[content.items[index]] = index
    }

    /** The index of the item with [key], or -1 when it is outside the range. */
    fun indexOf(key: Any?): Int = indexByKey[key] ?: -1
}
