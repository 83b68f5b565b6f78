/*
 * Defines the two media scopes and a picker that opens the system photo picker for several items
 * at once. The MediaType chosen sets the tab icon, the button's icon and second line, and the
 * filter sent with the request. Picked URIs are turned into attachments on the IO dispatcher and
 * submitted as one batch, and an empty pick submits nothing.
 */
package chat.composer

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.VideoLibrary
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

/** What the composer's media picker offers: photos alone, or photos and videos. */
enum class MediaType {
    /**
     * Maps to the ImageOnly filter, the photo-library icon and the photo text.
     */
    PHOTO,
    /**
     * Maps to the ImageAndVideo filter, the video-library icon and the video text.
     */
    PHOTO_AND_VIDEO,
}

/**
 * The composer's media picker: the system's photo picker, limited to the media [type] allows. The
 * media picked become the attachments that the picker submits at once.
 */
class MediaPicker(private val type: MediaType) : ComposableAttachmentPicker {

    override fun state(): PickerState = EmptyPickerState()

    override fun isEnabled(channel: Channel): Boolean = true

    @Composable
    override fun update(isFocused: Boolean, isEnabled: Boolean) {
        // The video-library icon marks the picker that also offers videos. PHOTO gets the
        // photo-library icon, the same icon its button shows.
        PickerTabIcon(
            if (type == MediaType.PHOTO_AND_VIDEO) Icons.Outlined.VideoLibrary else Icons.Outlined.PhotoLibrary,
            isFocused,
            isEnabled,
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
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // PickMultipleVisualMedia lets the user choose several items, and its result is an empty
        // list when nothing is chosen. The launcher is remembered across recompositions.
        val media = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            // The picked files are copied off the main thread, then submitted on it.
            if (uris.isNotEmpty()) scope.launch { onAttachmentsSubmitted(withContext(Dispatchers.IO) { PickedAttachments.fromUris(context, uris) }) }
        }
        // Only the filter depends on type. For example, PHOTO gives ImageOnly, so videos are not
        // offered in the system picker at all.
        val request = PickVisualMediaRequest(
            if (type == MediaType.PHOTO_AND_VIDEO) ActivityResultContracts.PickVisualMedia.ImageAndVideo
            else ActivityResultContracts.PickVisualMedia.ImageOnly,
        )
        // Both types share the button title. Only the icon and the second line change with type.
        PickerButton(
            { media.launch(request) },
            if (type == MediaType.PHOTO_AND_VIDEO) Icons.Outlined.VideoLibrary else Icons.Outlined.PhotoLibrary,
            R.string.picker_media_title,
            if (type == MediaType.PHOTO_AND_VIDEO) R.string.picker_media_video_text else R.string.picker_media_photo_text,
        )
    }
}
