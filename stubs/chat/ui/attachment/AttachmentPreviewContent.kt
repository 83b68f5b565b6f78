package chat.ui.attachment

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable
import io.getstream.chat.android.compose.ui.attachments.content.AudioRecordAttachmentPreviewContentItem
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.state.messages.list.AudioPlayerState

/**
 * Stands in for the chat UI's voice-recording preview item in its compiled form (explicit
 * Composer and changed mask) under the renamed holder that its restart lambda
 * (app.ui.attachment.PickerContentLambda, kind 1) calls: it hands on to
 * [AudioRecordAttachmentPreviewContentItem].
 */
object AttachmentPreviewContent {

    /** [AudioRecordAttachmentPreviewContentItem] of [attachment] on [composer]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun previewContent(
        modifier: Modifier,
        attachment: Attachment,
        playerState: AudioPlayerState,
        onPlayToggleClick: (Any?) -> Any?,
        onThumbDragStart: (Any?) -> Any?,
        onThumbDragStop: (Any?, Any?) -> Any?,
        onAttachmentRemoved: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) {
            AudioRecordAttachmentPreviewContentItem(
                modifier,
                attachment,
                playerState,
                { onPlayToggleClick(it) },
                { onThumbDragStart(it) },
                { item, progress -> onThumbDragStop(item, progress) },
                { onAttachmentRemoved(it) },
            )
        }
    }
}
