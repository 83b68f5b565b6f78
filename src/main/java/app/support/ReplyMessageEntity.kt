package app.support

/**
 * Attachments default to a fresh empty list per instance.
 */
data class ReplyMessageEntity(
    val replyMessageInnerEntity: ReplyMessageInnerEntity,
    val attachments: ArrayList<EncryptedMediaEntity> = arrayListOf()
)
