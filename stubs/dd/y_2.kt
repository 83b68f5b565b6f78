package dd

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * Stands in for the chat theme's colours under their obfuscated name, as the attachment icons of
 * the media preview and the chat room read them: the chat screens' [ChatColors] on a white
 * background, with [a] the packed tint of low-emphasis icons.
 */
class y_2(@JvmField val a: Long) : ChatColors(Color.White)

/** The chat theme's colour local under its obfuscated holder: [a] is [ChatStyleLocal.local]. */
object g_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ChatColors> = ChatStyleLocal.local
}
