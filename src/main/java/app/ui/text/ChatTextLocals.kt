/*
 * Exposes the chat list's theme values as composition locals. ChatTextStyle and ChatTypography are
 * aliases for the chat theme's text colours and typography. The row sizes default to fixed dp
 * values, and there is a formatter for message previews. All are static locals, so changing a
 * provided value recomposes everything below the provider, not only its readers.
 */
package app.ui.text

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ChatStyleLocal
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/** The colours of chat text and icons, as the chat theme provides them. */
val ChatTextStyle = ChatStyleLocal.LOCAL_TEXT_STYLE

/** The chat screens' text styles, as the chat theme provides them. */
val ChatTypography = ChatStyleLocal.LOCAL_TYPOGRAPHY

/** Sizes of a chat list row: its paddings and the avatar. */
class ChatListDimens(
    val horizontalPadding: Dp = 8.dp,
    val verticalPadding: Dp = 12.dp,
    val avatarSize: Dp = 40.dp,
)

/** The chat list row sizes in effect. */
val ChatDimens: ProvidableCompositionLocal<ChatListDimens> = staticCompositionLocalOf { ChatListDimens() }

/** Turns a channel's last message into the one-line preview of the chat list. */
fun interface MessagePreviewFormatter {
    /**
     * The current user is passed as well, so a formatter can word the user's own messages
     * differently; the default ignores it.
     */
    operator fun invoke(message: Message, currentUser: User): AnnotatedString
}

/** The preview formatter in effect: by default the message's own text. */
val LocalMessagePreviewFormatter: ProvidableCompositionLocal<MessagePreviewFormatter> =
    staticCompositionLocalOf { MessagePreviewFormatter { message, _ -> AnnotatedString(message.text) } }
