package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Stands in for Compose foundation's background and clickable modifiers in their compiled form
 * under the renamed name that the poll's discard dialog calls; each hands on to the real one.
 */
object FoundationModifiers {
    /** [modifier] drawn behind with [color] in [shape]. */
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * [modifier] that runs [onClick] on a tap, labelled [onClickLabel] for accessibility;
     * [defaults] bit 1 leaves [enabled] at its default (true).
     */
    fun clickable(defaults: Int, modifier: Modifier, onClick: () -> Unit, onClickLabel: String?, enabled: Boolean): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClickLabel = onClickLabel, onClick = onClick)
}
