package chat.composer

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.renbevan.apo.R
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pickerstate.PickerState
import ui.CallRenderer

/**
 * A composer picker that hands the pick over to one of the system's own activities through an
 * ActivityResult contract: [kind] 0 the gallery's photos, 1 the camera's photo. What the activity
 * returns becomes the attachments that the picker submits at once.
 */
class ActivityTask(private val kind: Int) : ComposableAttachmentPicker {

    /** Keeps no state of its own: the activity holds the pick until it returns. */
    override fun state(): PickerState = EmptyPickerState()

    /** Offered in every channel. */
    override fun isEnabled(channel: Channel): Boolean = true

    @Composable
    override fun update(isFocused: Boolean, isEnabled: Boolean) {
        PickerTabIcon(if (kind == 1) Icons.Outlined.PhotoCamera else Icons.Outlined.Image, isFocused, isEnabled)
    }

    /** The one button of this picker, which opens its activity. */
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
        if (kind == 1) {
            val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
                if (photo != null) onAttachmentsSubmitted(listOf(PickedAttachments.fromBitmap(context, photo)))
            }
            collect(1, 1) { camera.launch(null) }
        } else {
            val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
                // The picked files are copied off the main thread, then submitted on it.
                if (uris.isNotEmpty()) scope.launch { onAttachmentsSubmitted(withContext(Dispatchers.IO) { PickedAttachments.fromUris(context, uris) }) }
            }
            collect(0, 1) { gallery.launch("image/*") }
        }
    }

    /**
     * Button [index] of a row of [count] picker buttons (0 the gallery, 1 the camera, any other the
     * files), with a divider under every button but the last.
     */
    @Composable
    fun collect(index: Int, count: Int, onClick: () -> Any?) {
        when (index) {
            0 -> openGallery(onClick)
            1 -> openCamera(onClick)
            else -> openFiles(onClick)
        }
        if (index < count - 1) HorizontalDivider()
    }

    /** The button that opens the gallery. */
    @Composable
    fun openGallery(onClick: () -> Any?) {
        PickerButton(onClick, Icons.Outlined.Image, R.string.picker_gallery_title, R.string.picker_gallery_text)
    }

    /** The button that opens the camera. */
    @Composable
    fun openCamera(onClick: () -> Any?) {
        PickerButton(onClick, Icons.Outlined.PhotoCamera, R.string.picker_camera_title, R.string.picker_camera_text)
    }

    /** The button that opens the files. */
    @Composable
    fun openFiles(onClick: () -> Any?) {
        PickerButton(onClick, Icons.Outlined.AttachFile, R.string.picker_files_title, R.string.picker_files_text)
    }
}

/** A picker button with [icon] and the title and line of the string resources given. */
@Composable
internal fun PickerButton(onClick: () -> Any?, icon: ImageVector, title: Int, text: Int) {
    CallRenderer.render(
        onClick,
        rememberVectorPainter(icon),
        stringResource(title),
        stringResource(text),
        MaterialTheme.colorScheme.primary,
    )
}

/** A picker's tab icon: the primary colour while focused, dimmed while the tab is disabled. */
@Composable
internal fun PickerTabIcon(icon: ImageVector, isFocused: Boolean, isEnabled: Boolean) {
    Icon(
        imageVector = icon,
        contentDescription = null,
        tint = when {
            !isEnabled -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
            isFocused -> MaterialTheme.colorScheme.primary
            else -> MaterialTheme.colorScheme.onSurfaceVariant
        },
    )
}
