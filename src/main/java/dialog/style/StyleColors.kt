package dialog.style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

/** One state of a card: its [color] and the [padding] of its content. */
data class StyleColor(val color: Color, val padding: PaddingValues)

/** A card's look when [enabled], [pressed] and [disabled]. */
data class StyleColors(val enabled: StyleColor, val pressed: StyleColor, val disabled: StyleColor) {
    /** The look at rest, [enabled], under the name the icon buttons read it by. */
    val normal: StyleColor get() = enabled
}
