package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `LinkPreview` model (io.getstream.chat.android.models), which no
 * registry serves: the address a message links to ([originUrl]) and the attachment its page was
 * scraped into (title, text, image).
 */
data class LinkPreview(
    val originUrl: String,
    val attachment: Attachment,
)
