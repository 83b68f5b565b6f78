/*
 * Holds the two system-bar backdrop colours. This object shadows Compose's Color, hence the
 * ComposeColor alias.
 */
package theme

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * The colours the main screen paints behind the system bars: [Home] while the home (web app)
 * route shows, [Gray] on every other route and behind the navigation bar.
 */
object Color {
    val Home = ComposeColor(0xFFFFFFFF)
    val Gray = ComposeColor(0xFFF5F5F5)
}
