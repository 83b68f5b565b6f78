/*
 * Shows or hides a content slot on a flag.
 */
package app.call.ui

import androidx.compose.runtime.Composable
import app.call.ui2.SlotState
import slots.ContentSlot

/** Draws [slot] while it is [active]; nothing while it is not. [state] is the slot's own. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SlotContent(active: Boolean, slot: ContentSlot, state: SlotState) {
    // When active turns false, the slot leaves the composition, so anything it remembered is
    // dropped.
    if (active) {
        slot()
    }
}
