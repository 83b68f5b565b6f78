/*
 * Flips paired boolean flags, or selects between entries and lists, depending on kind.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import app.call.member.ListEntry

// === Toggle / Selection State Actions ===

class ToggleOrSelectAction(private val firstState: MutableState<*>, private val secondState: MutableState<*>, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 and 1 behave the same way and invert both flags on each call.
            0, 1 -> {
                val f = firstState as MutableState<Boolean>
                f.value = !f.value
                val s = secondState as MutableState<Boolean>
                s.value = !s.value
                return Unit
            }
            2 -> {
                val participants = firstState.value as List<ListEntry>
                // Any list not of exactly two entries gives null.
                if (participants.size != 2) return null
                // Returns the entry that differs from the currently selected one
                for (p in participants) {
                    // With no selection, other?.id is null, so the first entry whose id is not
                    // null is returned.
                    val other = secondState.value as ListEntry?
                    if (p.id != other?.id) return p
                }
                return null
            }
            else -> {
                // A first list of 7 entries is returned as is, while one of 6 or fewer yields the
                // second list instead.
                return if ((firstState.value as List<*>).size > 6) firstState.value as List<*> else secondState.value as List<*>
            }
        }
    }
}
