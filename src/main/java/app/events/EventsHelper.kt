/*
 * Draws a ticked checkbox within callComposable and reports its changes.
 */
package app.events

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * The second entry of a call screen's options row, shown while its option is on: a ticked box
 * whose change (false once it is cleared) goes to [onSelected].
 */
class EventsHelper(val onSelected: (Any?) -> Any?) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // checked is fixed at true, so a user's clear reaches onSelected as false but does not
        // untick this box by itself.
        Checkbox(checked = true, onCheckedChange = { onSelected(it) })
    }
}
