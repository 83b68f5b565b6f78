package app.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import composecall.callComposable

/**
 * Hands ThemeDefaults (Java) on to the Compose calls that it can't make itself, because their
 * parameters are Kotlin value classes (Color, TextUnit) or composable reads: the packed values
 * cross as longs.
 */
object ThemeCompose {
    /** The content colour in scope where [composer] is composing (Material 3's LocalContentColor). */
    @JvmStatic
    @JvmName("contentColor")
    fun contentColor(composer: Composer): Color = callComposable(composer, 0) { LocalContentColor.current }

    /** A ripple configuration in [color], with the default ripple alpha. */
    @JvmStatic
    @JvmName("rippleConfiguration")
    fun rippleConfiguration(color: Color): RippleConfiguration = RippleConfiguration(color)

    /**
     * A text style of [color], [fontSize] and [fontWeight], with [letterSpacing] and [lineHeight]
     * (an unspecified unit, packed as 0, keeps Compose's default).
     */
    @JvmStatic
    @JvmName("textStyle")
    fun textStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight, letterSpacing: TextUnit, lineHeight: TextUnit): TextStyle =
        TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing, lineHeight = lineHeight)
}
