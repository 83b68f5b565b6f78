package io.getstream.chat.android.compose.state.mediagallerypreview

/**
 * Stands in for Stream Chat Compose's `MediaGalleryPreviewResult`: what the media gallery asks
 * of the messages screen when it closes, about the message [messageId] (in the thread of
 * [parentMessageId], if any).
 */
data class MediaGalleryPreviewResult(
    val messageId: String,
    val parentMessageId: String?,
    val resultType: MediaGalleryPreviewResultType,
)

/** Stands in for Stream Chat Compose's `MediaGalleryPreviewResultType`: show the message, or quote it. */
enum class MediaGalleryPreviewResultType {
    SHOW_IN_CHAT,
    QUOTE,
}
