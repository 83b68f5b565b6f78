package recording

import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.models.Attachment

/**
 * Stands in for Stream Chat Compose's send lambda under the renamed name the composer's trailing
 * slot builds: the typed text and the picked attachments become a new message of [viewModel],
 * which [onSend] sends. [kind] is the merged lambda's case; the slot builds case 1 only.
 */
@Suppress("UNCHECKED_CAST")
class SendClickCallback(
    private val viewModel: MessageComposerViewModel,
    private val onSend: (Any?) -> Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(input: Any?, attachments: Any?): Any? =
        onSend(viewModel.buildNewMessage(input as String, attachments as List<Attachment>))
}
