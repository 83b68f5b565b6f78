/*
 * Offers one button that opens the system document picker for any MIME type. The documents the
 * user picks are turned into attachments on the IO dispatcher and passed to onAttachmentsSubmitted
 * as one batch, so the changed-attachments and item-selected callbacks are never used. The tab
 * icon and the button come from the shared PickerTabIcon and PickerButton helpers, so this picker
 * looks like the other composer pickers.
 */
package chat.composer

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.renbevan.apo.R
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pickerstate.PickerState

/**
 * The composer's file picker: the system's document picker, open to any type. The documents
 * picked become the attachments that the picker submits at once.
 */
class FilePicker : ComposableAttachmentPicker {

    /**
     * Nothing is staged here: the picked documents go straight to onAttachmentsSubmitted when the
     * activity returns.
     */
    override fun state(): PickerState = EmptyPickerState()

    override fun isEnabled(channel: Channel): Boolean = true

    @Composable
    override fun update(isFocused: Boolean, isEnabled: Boolean) {
        PickerTabIcon(Icons.Outlined.AttachFile, isFocused, isEnabled)
    }

    @Composable
    override fun show(
        onAttachmentPickerAction: (AttachmentPickerAction) -> Unit,
        attachments: List<Attachment>,
        onAttachmentsChanged: (List<Attachment>) -> Unit,
        onAttachmentItemSelected: (AttachmentPickerItemState) -> Unit,
        onAttachmentsSubmitted: (List<Attachment>) -> Unit,
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The launcher is registered through remember, so it survives recomposition. An empty
        // result, as when the user backs out of the picker, submits nothing.
        val files = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            // The picked files are copied off the main thread, then submitted on it.
            if (uris.isNotEmpty()) scope.launch { onAttachmentsSubmitted(withContext(Dispatchers.IO) { PickedAttachments.fromUris(context, uris) }) }
        }
        // The accept array holds a single wildcard type, so the document picker offers every type.
        PickerButton({ files.launch(arrayOf("*/*")) }, Icons.Outlined.AttachFile, R.string.picker_files_title, R.string.picker_files_text)
    }
}
