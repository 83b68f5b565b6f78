package dd

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Stands in for the chat theme's colours under their obfuscated name, as the attachment icons of
 * the media preview and the chat room read them: [a] is the packed tint of low-emphasis icons.
 */
class y_2(@JvmField val a: Long) {
    /** The background behind the chat room's content: white, as the chat list's default. */
    val g: Color get() = Color.White
}

/**
 * Stands in for the composition local that holds the chat theme's [y_2] colours: a grey icon tint
 * unless a chat theme provides another.
 */
object g_2 {
    @JvmField
    val a: ProvidableCompositionLocal<y_2> = staticCompositionLocalOf { y_2(Color(0xFF7A7A7A).value.toLong()) }
}
