/*
 * Renders the picker of the selected tab in the attachment sheet and routes what that picker
 * reports. Submitted attachments close the picker and go to the screen, actions go to their
 * handler, and the other two callbacks do nothing.
 */
package app.ui.attachment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import chat.composer.AttachmentPicker
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.models.Attachment

/**
 * The attachment sheet's content for one tab, as the sheet's animated content runs it (scope,
 * selected tab index, composer, changed mask): the content of the [pickers] entry at that index
 * over the attachments that [currentAttachments] gives. Attachments the picker submits hide the
 * picker ([viewModel]) and go to [onAttachmentsSelected]; its actions go to
 * [onAttachmentPickerAction]. The sheet keeps no selection of its own, so a picker's changed
 * selection and single picks end here, as in the room's own picker content. An index with no
 * picker shows nothing.
 */
class PickerSheetBody(
    private val pickers: List<*>,
    private val viewModel: AttachmentsPickerViewModel,
    private val currentAttachments: () -> Any?,
    private val onAttachmentsSelected: (List<Attachment>) -> Any?,
    private val onAttachmentPickerAction: (Any?) -> Any?,
) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, selected: Any?, composer: Composer, changed: Int) {
        // selected must be an Int. An index outside pickers gives null from getOrNull, and the tab
        // then draws nothing; for example, index 3 with three pickers.
        val picker = pickers.getOrNull(selected as Int) as AttachmentPicker? ?: return
        picker.show(
            fh.l { onAttachmentPickerAction(it) },
            currentAttachments() as List<*>,
            fh.l { Unit },
            fh.l { Unit },
            fh.l { attachments ->
                viewModel.changeAttachmentState(false)
                // The picker's state is set to hidden before the selection is handed on, so the
                // sheet is already closing when the screen receives the attachments.
                onAttachmentsSelected(attachments as List<Attachment>)
            },
            composer,
        )
    }
}
