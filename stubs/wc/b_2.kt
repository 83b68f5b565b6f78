package wc

import io.getstream.chat.android.models.Message

/**
 * Stands in, under its shrunk name, for Stream Chat Compose's `AttachmentState`: the message
 * whose attachments a custom attachment factory draws, as [a].
 */
class b_2(@JvmField val a: Message) {
    /** The message, as AttachmentState names it. */
    val attachment: Message get() = a
}
