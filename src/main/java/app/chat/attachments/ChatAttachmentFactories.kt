package app.chat.attachments

import io.getstream.chat.android.models.Attachment
import shipment.chat.ui.CallAttachmentContent

/**
 * Recognises the shipment ("delivery") cards that the app attaches to chat messages.
 */
object DeliveryAttachmentFactory {
    /** True when the first attachment is a delivery card. */
    fun canHandle(attachments: List<Attachment>): Boolean = attachments.firstOrNull()?.type == "delivery"
}

/**
 * The "call" attachments of the chat room, which the chat list previews as location requests
 * (their extra data holds a timestamp once the store location was shared): the room's own
 * factory for them.
 */
val CallAttachmentFactory = CallAttachmentContent.DEFAULT_CONFIG
