package attachment

/** One row of attachment_inner_entity: an attachment of the message [messageId]. */
data class AttachmentEntity(
    @JvmField val id: String,
    @JvmField val messageId: String,
    @JvmField val authorName: String? = null,
    @JvmField val titleLink: String? = null,
    @JvmField val authorLink: String? = null,
    @JvmField val thumbUrl: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val assetUrl: String? = null,
    @JvmField val ogUrl: String? = null,
    @JvmField val mimeType: String? = null,
    @JvmField val fileSize: Int = 0,
    @JvmField val title: String? = null,
    @JvmField val text: String? = null,
    @JvmField val type: String? = null,
    @JvmField val image: String? = null,
    @JvmField val name: String? = null,
    @JvmField val fallback: String? = null,
    @JvmField val uploadFilePath: String? = null,
    @JvmField val originalHeight: Int? = null,
    @JvmField val originalWidth: Int? = null,
    @JvmField val uploadState: UploadStateEntity? = null,
    @JvmField val extraData: Map<String, Any?> = emptyMap(),
)
