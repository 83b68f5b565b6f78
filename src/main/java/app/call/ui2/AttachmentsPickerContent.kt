/*
 * Shows the chat room's attachment picker and sends whatever it submits. When the user submits,
 * the picker is closed and the attachments go out at once as a new message with empty text,
 * carrying the crew's store data. The picker factory is built once for each set of view models and
 * context and is reused across recompositions.
 */
package app.call.ui2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import chat.sync.withCrewStoreData
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import od.MessageSink
import shipment.chat.ui.ChatAttachmentPickerFactory

/**
 * The chat room's attachments picker while it shows: the room's own picker
 * ([ChatAttachmentPickerFactory]), which hides the picker and hands the pick over to
 * [chatRoomViewModel]. Attachments it submits are sent right away as a new message of the crew,
 * as the room sends a picked attachment.
 */
@Composable
fun AttachmentsPickerContent(
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    chatRoomViewModel: ChatRoomViewModel,
    context: Context,
    composerViewModel: MessageSink,
) {
    // Keyed on the three values the factory is built from, so a new picker is made only when one
    // of them changes. composerViewModel is left out of the key because only the submit lambda
    // uses it, and that lambda is passed afresh on every show call.
    val picker = remember(attachmentsPickerViewModel, chatRoomViewModel, context) {
        ChatAttachmentPickerFactory(attachmentsPickerViewModel, chatRoomViewModel, context)
    }
    // Only submit is wired. The other callbacks do nothing, and the picker starts with an empty
    // selection. On submit, hiding the picker and building and sending the message all happen
    // inside the same callback.
    picker.show(
        onAttachmentPickerAction = {},
        attachments = emptyList(),
        onAttachmentsChanged = {},
        onAttachmentItemSelected = {},
        onAttachmentsSubmitted = { attachments ->
            attachmentsPickerViewModel.changeAttachmentState(false)
            composerViewModel.sendMessage(composerViewModel.buildNewMessage("", attachments).withCrewStoreData(context))
        },
    )
}
