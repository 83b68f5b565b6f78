package theme

import androidx.compose.ui.graphics.Color

/**
 * The colours of the settings widgets' error-styled parts: the toggle icons' tint and the accent
 * of the switches and their outline.
 */
object ErrorContent {
    /** Tint of the toggle icons. */
    val iconTint: Color = Color(0xFFD32F2F)

    /** Accent of the switches and the outline around them. */
    val accent: Color = Color(0xFFD32F2F)
}
