package app.chat.state

import app.call.ui.MessageAttachmentUtils
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import logic.ChannelStateLogic
import upload.UploadCallback

class MessageAttachmentUpdater(
    val messageId: String,
    val cid: String?,
    val channelStateLogic: ChannelStateLogic
) : UploadCallback {

    /**
     * Update existing attachment based on [uploadId].
     *
     *
     * @param messageId - ID of the message containing attachment.
     * @param uploadId - Upload id of the attachment to be updated.
     * @param uploadState - State of the selected attachment.
     */
    public fun updateAttachmentUploadState(
        messageId: String,
        uploadId: String,
        uploadState: Attachment.UploadState
    ) {
        channelStateLogic.mutableState.messageList.value
            .find { it.id == messageId }
            ?.let { message ->
                channelStateLogic.upsertMessage(
                    message.copy(
                        attachments = message.attachments.map { attachment ->
                            if (with(MessageAttachmentUtils) { attachment.getUploadId() } == uploadId) {
                                // Only attachments whose upload id matches are replaced; every
                                // other attachment keeps its state and order.
                                attachment.copy(uploadState = uploadState)
                            } else {
                                attachment
                            }
                        }.toMutableList()
                    )
                )
            }
    }
}
