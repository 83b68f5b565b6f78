/*
 * A plain tap does nothing here, where the library's MessageItem opens the thread of a message
 * that has replies. Every message also sits at the start with no bubble, while the library puts
 * the user's own messages at the end.
 */
package io.getstream.chat.android.compose.ui.messages.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/**
 * Stands in for Stream Chat Compose's `MessageItem`, which no registry serves: one message of the
 * list as a row of [leadingContent] and a column of the quoted message (a tap runs
 * [onQuotedMessageClick] with it), the message's text and [footerContent]. A long press on the row
 * runs [onLongItemClick] with the message. The chat stand-in keeps no reactions, polls or giphy
 * actions, so nothing here draws them.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageItem(
    messageItem: MessageItemState,
    onLongItemClick: (Message) -> Unit,
    modifier: Modifier = Modifier,
    onQuotedMessageClick: (Message) -> Unit = {},
    leadingContent: @Composable RowScope.(MessageItemState) -> Unit = {},
    footerContent: @Composable ColumnScope.(MessageItemState) -> Unit = {},
) {
    val message = messageItem.message
    Row(
        modifier = modifier
            .fillMaxWidth()
            .combinedClickable(onClick = {}, onLongClick = { onLongItemClick(message) })
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        leadingContent(messageItem)
        Column {
            val quoted = message.replyTo
            if (quoted != null) {
                Text(
                    text = quoted.text,
                    style = ChatTheme.typography.footnote,
                    color = ChatTheme.colors.textLowEmphasis,
                    modifier = Modifier.clickable { onQuotedMessageClick(quoted) },
                )
            }
            Text(text = message.text, style = ChatTheme.typography.body, color = ChatTheme.colors.textHighEmphasis)
            footerContent(messageItem)
        }
    }
}
