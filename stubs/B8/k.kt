package B8

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for the bundled ripple's state layer under its obfuscated name: [c] keeps the hover
 * and focus interactions that are active ([bounded] and [color] are the layer's own settings).
 */
class k(private val bounded: Any?, private val color: () -> Any?) {
    val active = mutableListOf<Interaction>()

    @Suppress("UNUSED_PARAMETER")
    fun c(event: Interaction, scope: CoroutineScope) {
        // Unlike Compose's ripple, this skips drag interactions and animates no opacity in scope.
        when (event) {
            is HoverInteraction.Enter, is FocusInteraction.Focus -> active.add(event)
            is HoverInteraction.Exit -> active.remove(event.enter)
            is FocusInteraction.Unfocus -> active.remove(event.focus)
        }
    }
}
