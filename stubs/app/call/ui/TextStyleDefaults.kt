package app.call.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

/** Compose UI's text style helpers under the holder name that compiled callers call. */
object TextStyles {
    /** [style] with every unset attribute given its default, for [direction] ([androidx.compose.ui.text.resolveDefaults]). */
    @JvmStatic
    fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, direction)
}
