package message

import attachment.AttachmentEntity
import reaction.ReactionEntity

/**
 * A stored message with the rows that the message query loads beside it, per message id:
 * [reactions] by MessageDao.loadReactionGroups, [attachments] and [relatedRows] by
 * MessageDao.loadRelatedRows.
 */
data class MessageWithRelations(
    @JvmField val message: MessageInnerEntity,
    @JvmField val reactions: List<ReactionEntity>,
    @JvmField val attachments: List<AttachmentEntity>,
    @JvmField val relatedRows: List<Any?>,
)
