/*
 * Counts the node's open press, focus and hover interactions from its interaction source and
 * copies into the node's flags whether each count is above zero. The node is redrawn only when one
 * of the three flags actually flips. Further interactions of a kind that is already open therefore
 * cost no redraw.
 */
package app.ui.screen

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import kotlin.coroutines.Continuation
import xi.SuspendBlock

/**
 * Follows the node's interactions while it is attached: the node is pressed, focused or hovered
 * while at least one such interaction is open, and it is redrawn when one of them changes.
 */
class InteractionCollector(private val node: IndicationNode, continuation: Continuation<*>?) : SuspendBlock {
    override suspend fun run() {
        // These are counters, not flags, so two overlapping presses keep the node pressed until
        // both have ended.
        var presses = 0
        var focuses = 0
        var hovers = 0
        // collect suspends until the flow ends or the coroutine is cancelled, so the counts
        // persist across every interaction this block sees.
        node.interactionSource.interactions.collect { interaction: Interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses++
                is PressInteraction.Release, is PressInteraction.Cancel -> presses--
                is FocusInteraction.Focus -> focuses++
                is FocusInteraction.Unfocus -> focuses--
                is HoverInteraction.Enter -> hovers++
                is HoverInteraction.Exit -> hovers--
            }
            val pressed = presses > 0
            val focused = focuses > 0
            val hovered = hovers > 0
            if (pressed != node.pressed || focused != node.focused || hovered != node.hovered) {
                node.pressed = pressed
                node.focused = focused
                node.hovered = hovered
                node.invalidateDraw()
            }
        }
    }
}
