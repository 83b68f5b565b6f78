package gallery

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for the media gallery's share job under the renamed name its share action launches:
 * while it runs the gallery's view model marks a share as running; it caches [attachment] (an
 * image through the image loader, any other file by download) and offers it to other apps.
 */
class AttachmentShareTask(
    private val activity: MediaGalleryPreviewActivity,
    private val attachment: Attachment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = activity.x()
        model.j(true)
        try {
            if (attachment.type == "image") {
                suspendCoroutineUninterceptedOrReturn<Any?> { MediaGalleryPreviewActivity.v(activity, attachment, it) }
            } else {
                suspendCoroutineUninterceptedOrReturn<Any?> { MediaGalleryPreviewActivity.w(activity, attachment, it) }
            }
        } finally {
            model.j(false)
        }
    }
}
