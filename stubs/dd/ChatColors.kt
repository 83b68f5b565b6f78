package dd

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The chat screens' colours as the decompiled chat list reads them: [backgroundColor] fills the
 * screen behind the list.
 */
open class ChatColors(val backgroundColor: Color) {
    /** The background colour, under the name the decompiled chat room reads. */
    val g: Color get() = backgroundColor
}

/**
 * The composition local that holds the chat screens' [ChatColors]; a white background and a grey
 * icon tint ([y_2]) unless a chat theme provides others.
 */
object ChatStyleLocal {
    @JvmField
    val local: ProvidableCompositionLocal<ChatColors> =
        staticCompositionLocalOf { y_2(Color(0xFF7A7A7A).value.toLong()) }
}
