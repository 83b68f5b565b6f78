// Stands in for Stream Chat Compose's reaction icon factory under the chat theme's obfuscated holder.
package dd

import androidx.compose.ui.graphics.painter.Painter

/**
 * The reaction icons a chat theme offers, by reaction type, each a [Painter]. The app's theme
 * brings no reaction drawables, so unless a theme provides others there are none.
 */
class ReactionIcons(private val icons: Map<String, Painter> = emptyMap()) {
    /** The icons by reaction type, in the theme's order. */
    fun b(): LinkedHashMap<String, Any> = LinkedHashMap(icons)
}
