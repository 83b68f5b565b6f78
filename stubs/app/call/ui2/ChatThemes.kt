package app.call.ui2

import androidx.compose.runtime.Composer
import chat.ChatColors

/**
 * Stands in for the bundled chat UI theme's colour palettes in their compiled form (explicit
 * Composer): dark text on light lines, and light text on dark lines.
 */
object ChatThemes {
    /** The palette of the light system theme. */
    @JvmStatic
    fun lightColors(composer: Composer): ChatColors = ChatColors(textColor = 0xFF000000, lineColor = 0xFFDBDDE1)

    /** The palette of the dark system theme. */
    @JvmStatic
    fun darkColors(composer: Composer): ChatColors = ChatColors(textColor = 0xFFFFFFFF, lineColor = 0xFF272A30)
}
