/*
 * Fixes the three ARGB colours the chat header draws with, as constant Compose colours.
 */
package app.ui.text

import androidx.compose.ui.graphics.Color

/**
 * The colours of the chat room's header, which sits on the app's accent colour: its texts in
 * [translucentColor], and the dot before the other member's presence in [onlineIndicatorColor]
 * or [offlineIndicatorColor].
 */
object ChatColors {
    val translucentColor = Color(0xE6FFFFFF)

    val onlineIndicatorColor = Color(0xFF20E070)

    val offlineIndicatorColor = Color(0xFF9E9E9E)
}
