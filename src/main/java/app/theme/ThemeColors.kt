package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colours of the themed screens that the channel list reads: [background] fills the list
 * behind its items.
 */
class ThemeColors(val background: Color)

/** The [ThemeColors] in scope: white unless a theme provides others. */
val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors(Color.White) }
