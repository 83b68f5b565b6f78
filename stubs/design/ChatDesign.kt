package design

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/*
 * Plain stand-ins for a bundled chat design system's theme parts under the renamed package that
 * the call UI's placeholder (app/call/ui2/ComposeSupport.java) reads; nothing in the tree shows
 * more of them than the members read here.
 */

/** The design's text colours: [backgroundColor] (a packed Compose colour) behind placeholders. */
class ChatTextStyle(@JvmField val backgroundColor: Long = Color(0xFFF2F2F2).value.toLong())

/** The design's surface parts: [surfaceStyle] is the shape of a placeholder surface. */
class ChatColors(@JvmField val surfaceStyle: Shape = RectangleShape)

/** The design's composition locals, holding the defaults until a provider gives others. */
object ChatStyleLocal {
    @JvmField
    val textStyle: ProvidableCompositionLocal<ChatTextStyle> = staticCompositionLocalOf { ChatTextStyle() }

    @JvmField
    val colors: ProvidableCompositionLocal<ChatColors> = staticCompositionLocalOf { ChatColors() }
}
