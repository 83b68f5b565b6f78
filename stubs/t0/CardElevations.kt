@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t0

import androidx.compose.material3.CardElevation
import androidx.compose.material3.tokens.FilledCardTokens
import androidx.compose.ui.unit.dp

/**
 * Material3's filled card elevation built outside a composition, as the compiled card calls take
 * it: the resting elevation is [elevation] dp unless bit 0 of [mask] leaves it at its default, and
 * the other states' elevations are the library's filled card defaults. The library keeps the
 * constructor and its tokens internal, so they are reached here by name.
 */
internal fun cardElevation(mask: Int, elevation: Float): CardElevation = CardElevation(
    defaultElevation = if (mask and 1 != 0) FilledCardTokens.ContainerElevation else elevation.dp,
    pressedElevation = FilledCardTokens.PressedContainerElevation,
    focusedElevation = FilledCardTokens.FocusContainerElevation,
    hoveredElevation = FilledCardTokens.HoverContainerElevation,
    draggedElevation = FilledCardTokens.DraggedContainerElevation,
    disabledElevation = FilledCardTokens.DisabledContainerElevation,
)
