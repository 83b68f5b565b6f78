package palette

import androidx.compose.ui.graphics.Color

/** Colours of the chat list, packed as Compose colours, as its compiled slots read them. */
object Palette {
    /** The grey behind an avatar while its image loads, the same as the avatar placeholder's. */
    @JvmField
    val AVATAR_BACKGROUND: Long = Color(0xFFDBDDE1).value.toLong()
}
