package chat.ui

/** Stream Chat Compose's AttachmentState (the message whose attachments a factory draws), as the shipment card names it. */
typealias AttachmentState = wc.b_2
