/*
 * Wraps the picker's view model in a no-argument function that a dismiss callback can hold and
 * call.
 */
package app.chat.ui2

import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel

/**
 * The attachments picker's dismiss action: it resets the picker's shown state in [viewModel], so
 * the picker hides, as the picker does itself when its attachments are submitted.
 */
class StateResetLambda(private val viewModel: AttachmentsPickerViewModel) : () -> Unit {
    override fun invoke() {
        // Passes false, the hidden state, on every call; the lambda keeps no state of its own.
        viewModel.changeAttachmentState(false)
    }
}
