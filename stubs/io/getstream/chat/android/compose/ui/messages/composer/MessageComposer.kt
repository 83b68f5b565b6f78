/*
 * Stands in for Stream Chat Compose's `MessageComposer` (io.getstream.chat.android.compose.ui.messages.composer),
 * whose artifact can't be used here.
 */
package io.getstream.chat.android.compose.ui.messages.composer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.components.InputField
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState

/**
 * The message composer over [viewModel]'s state: each picked attachment with a remove action
 * ([onAttachmentRemoved]), then a row of the [integrations], the input field ([onValueChange],
 * with [label] over it while it is empty) and a send button that builds the new message and hands
 * it to [onSendMessage]; a message that is a reply can be cancelled ([onCancelAction]).
 */
@Composable
fun MessageComposer(
    viewModel: MessageComposerViewModel,
    modifier: Modifier = Modifier,
    onSendMessage: (Message) -> Unit = { viewModel.sendMessage(it) },
    onValueChange: (String) -> Unit = { viewModel.setMessageInput(it) },
    onAttachmentRemoved: (Attachment) -> Unit = { viewModel.removeSelectedAttachment(it) },
    onCancelAction: () -> Unit = { viewModel.dismissMessageActions() },
    integrations: @Composable RowScope.(MessageComposerState) -> Unit = {},
    label: @Composable (MessageComposerState) -> Unit = {},
) {
    val state by viewModel.messageComposerState.collectAsState()
    Column(modifier) {
        // Only a reply shows Cancel here; the library's composer also offers it while a message is
        // being edited.
        if (state.replyTo != null) {
            TextButton(onClick = onCancelAction) { Text("Cancel") }
        }
        state.attachments.forEach { attachment ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(attachment.name ?: attachment.title ?: "", Modifier.weight(1f).padding(horizontal = 8.dp))
                TextButton(onClick = { onAttachmentRemoved(attachment) }) { Text("Remove") }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            integrations(state)
            Box(Modifier.weight(1f).padding(8.dp)) {
                InputField(value = state.inputValue, onValueChange = onValueChange) { innerTextField ->
                    if (state.inputValue.isEmpty()) label(state)
                    innerTextField()
                }
            }
            TextButton(
                onClick = { onSendMessage(viewModel.buildNewMessage(state.inputValue, state.attachments)) },
                enabled = state.inputValue.isNotBlank() || state.attachments.isNotEmpty(),
            ) { Text("Send") }
        }
    }
}
