package app.call.ui2

import androidx.compose.runtime.Composer
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Plain stand-in for a bundled chat composable under its obfuscated holder that takes a message,
 * the current user and a second message (the merged content lambda's message-row slot). Nothing
 * in the tree shows what it draws, so [b] draws nothing.
 */
object U3_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(message: Message, currentUser: User, other: Message, composer: Composer, changed: Int) {
    }
}
