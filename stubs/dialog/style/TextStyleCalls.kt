package dialog.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Hands the dialog styles (Java) on to TextStyle members that take or give a Kotlin value class
 * (Color), which Java can't call: colours cross as packed longs.
 */
object TextStyleCalls {
    /** The colour of [style]. */
    @JvmStatic
    @JvmName("color")
    fun color(style: TextStyle): Color = style.color

    /** [style] in [color]. */
    @JvmStatic
    @JvmName("withColor")
    fun withColor(style: TextStyle, color: Color): TextStyle = style.copy(color = color)
}
