/* Stands in for Compose runtime's snapshot state observer (its queue of changed sets) under renamed names. */
package app.observe

import app.vector.ActionQueue

/**
 * The changes an observer has still to deliver: [queue] holds one [VideoStyle] per observed scope,
 * and [dispatching] is set while a dispatch runs (DispatchLambda kind 4).
 */
class DispatchBatch {
    val queue = ActionQueue(arrayOfNulls<VideoStyle>(16))

    @JvmField
    var dispatching = false

    /** Changed objects that arrived while no dispatch ran, to be handed to [queue] on the next round. */
    val pending = ArrayList<Any?>()

    companion object {
        /** Whether changes are pending: moves them into every scope's set and says whether there were any. */
        @JvmStatic
        fun hasPendingChanges(batch: DispatchBatch): Boolean = synchronized(batch.queue) {
            if (batch.pending.isEmpty()) return false
            for (index in 0 until batch.queue.size) {
                batch.pending.forEach { (batch.queue.content[index] as VideoStyle).values.add(it) }
            }
            batch.pending.clear()
            true
        }
    }
}

/** One observed scope: the [values] changed in it and the [callback] each is handed to. */
class VideoStyle(val callback: (Any?) -> Any?) {
    val values = SlotSet()
}

/**
 * A set in open-addressing form: [elements] and one metadata byte per slot in [metadata] (8 per
 * long, one trailing long), a byte below 0x80 marking a used slot.
 */
class SlotSet {
    var elements = arrayOfNulls<Any?>(7)
    var metadata = LongArray(2) { EMPTY }

    /**
     * Membership is found by scanning every slot, and a used slot's metadata byte is only cleared
     * to zero. This differs from androidx.collection's ScatterSet, which places each element by
     * its hash and keeps seven bits of that hash in the byte.
     */
    fun add(element: Any?) {
        if (elements.contains(element)) return
        val index = elements.indexOfFirst { it == null }.let { if (it >= 0) it else grow() }
        elements[index] = element
        val group = index shr 3
        val shift = (index and 7) shl 3
        metadata[group] = metadata[group] and (0xffL shl shift).inv()
    }

    fun clear() {
        elements.fill(null)
        metadata.fill(EMPTY)
    }

    private fun grow(): Int {
        val used = elements.size
        elements = elements.copyOf(used * 2 + 1)
        metadata = LongArray(elements.size / 8 + 2) { EMPTY }.also { metadata.copyInto(it) }
        return used
    }

    private companion object {
        const val EMPTY = -0x7f7f7f7f7f7f7f80L
    }
}
