package app.chat.attachments

import io.getstream.chat.android.models.Attachment

/**
 * Recognises the shipment ("delivery") cards that the app attaches to chat messages.
 */
object DeliveryAttachmentFactory {
    /** True when the first attachment is a delivery card. */
    fun canHandle(attachments: List<Attachment>): Boolean = attachments.firstOrNull()?.type == "delivery"
}

/**
 * Recognises the location-request ("call") attachments of the chat room; their extra data holds
 * a timestamp once the store location was shared.
 */
object CallAttachmentFactory {
    /** True when the first attachment is a location request. */
    fun canHandle(attachments: List<Attachment>): Boolean = attachments.firstOrNull()?.type == "call"
}
