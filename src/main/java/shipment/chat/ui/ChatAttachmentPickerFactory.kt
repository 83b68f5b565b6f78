/*
 * Attachment picker entry that never lists files. Its icon reflects the enabled and focus state,
 * and opening it closes the picker and asks ChatRoomViewModel to navigate to call options. Every
 * channel is accepted.
 */
package shipment.chat.ui

import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.painterResource
import app.ui.theme.ChatStyleLocal
import app.ui.theme.ChatTextStyle
import chat.composer.AttachmentPicker
import chat.composer.AttachmentPickerAction
import chat.composer.AttachmentPickerItemState
import chat.composer.ComposableAttachmentPicker
import com.renbevan.apo.R
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel

/**
 * [AttachmentPicker] whose content hides the picker and hands the action
 * over to [ChatRoomViewModel] instead of listing attachments.
 */
class ChatAttachmentPickerFactory(
    private val pickerStore: AttachmentsPickerViewModel,
    private val viewModel: ChatRoomViewModel,
    private val context: Context,
) : ComposableAttachmentPicker {
    override fun state(): wc.c_2 = wc.d_2()

    override fun isEnabled(channel: Channel): Boolean = true

    @Composable
    override fun update(
        isFocused: Boolean,
        isEnabled: Boolean,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_composer_document),
            contentDescription = null,
            tint =
                when {
                    // Enabled takes priority over focus: an enabled picker is always
                    // accent-coloured, primary is used only when it is focused but disabled, and
                    // secondary otherwise. The current style must be a ChatTextStyle, or the cast
                    // throws.
                    isEnabled ->
                        (ChatStyleLocal.localStyle.current as ChatTextStyle).accentColor
                    isFocused ->
                        (ChatStyleLocal.localStyle.current as ChatTextStyle).primaryColor
                    else ->
                        (ChatStyleLocal.localStyle.current as ChatTextStyle).secondaryColor
                },
        )
    }

    @Composable
    override fun show(
        onAttachmentPickerAction: (AttachmentPickerAction) -> Unit,
        attachments: List<Attachment>,
        onAttachmentsChanged: (List<Attachment>) -> Unit,
        onAttachmentItemSelected: (AttachmentPickerItemState) -> Unit,
        onAttachmentsSubmitted: (List<Attachment>) -> Unit,
    ) {
        // This is called directly in composition, so it runs on every recomposition. The callbacks
        // and attachment list passed in are not used.
        pickerStore.changeAttachmentState(false)
        // Keyed on Unit, so the event is sent once each time this enters composition, not on every
        // recomposition. context must be an Activity for the cast to succeed.
        LaunchedEffect(Unit) {
            viewModel.sendEvent(
                com.renbevan.apo.presentation.chatroom.ChatRoomEvent.NavigateToCallOptions(
                    context as android.app.Activity,
                ),
            )
        }
    }
}
