package gallery

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for the media gallery's sheet-closing job under the renamed name its menu action
 * launches: it hides the sheet of [sheetState], then the gallery's grid of all media, which the
 * sheet's menu opened.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetStateTask(
    private val sheetState: SheetState,
    private val activity: MediaGalleryPreviewActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        activity.gridShown.value = false
    }
}
