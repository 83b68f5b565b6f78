package preview

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import xi.SuspendBlock

/**
 * Stands in for the media gallery's (Stream Chat Compose, which no registry serves) job that shares
 * a large [attachment] once the user has agreed to download it: the file is downloaded into the
 * gallery's cache and offered, while the view model shows a share running. The last argument is
 * the coroutine frame of the compiled form, unused here.
 */
class AttachmentPreviewJob(
    private val activity: MediaGalleryPreviewActivity,
    private val attachment: Attachment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock {
    override suspend fun run() {
        val model = activity.x()
        model.j(true)
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { MediaGalleryPreviewActivity.w(activity, attachment, it) }
        } finally {
            model.j(false)
        }
    }
}
