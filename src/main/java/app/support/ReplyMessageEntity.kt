/*
 * Pairs a reply's inner message with its attachments, empty unless given.
 */
package app.support

import attachment.AttachmentEntity

data class ReplyMessageEntity(
    val replyMessageInnerEntity: ReplyMessageInnerEntity,
    val attachments: ArrayList<AttachmentEntity> = arrayListOf()
)
