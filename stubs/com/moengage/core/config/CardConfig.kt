package com.moengage.core.config

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for the MoEngage SDK's cards settings: the placeholder and empty-inbox images
 * (resource ids, -1 when not set), the date format of a card and whether the list refreshes on a swipe.
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class CardConfig(
    val cardPlaceHolderImage: Int = -1,
    val inboxEmptyImage: Int = -1,
    val cardsDateFormat: String = "MMM dd, hh:mm a",
    val isSwipeRefreshEnabled: Boolean = true,
) {

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, cardPlaceHolderImage: Int, inboxEmptyImage: Int, cardsDateFormat: String?, isSwipeRefreshEnabled: Boolean, marker: Any?) : this(
        if (seen and 1 != 0) cardPlaceHolderImage else -1,
        if (seen and 2 != 0) inboxEmptyImage else -1,
        if (seen and 4 != 0 && cardsDateFormat != null) cardsDateFormat else "MMM dd, hh:mm a",
        if (seen and 8 != 0) isSwipeRefreshEnabled else true,
    )

    companion object {
        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: CardConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // Fields at their defaults are written too, whereas the plugin's write$Self skips them
            // unless the encoder's shouldEncodeElementDefault returns true.
            output.encodeIntElement(descriptor, 0, self.cardPlaceHolderImage)
            output.encodeIntElement(descriptor, 1, self.inboxEmptyImage)
            output.encodeStringElement(descriptor, 2, self.cardsDateFormat)
            output.encodeBooleanElement(descriptor, 3, self.isSwipeRefreshEnabled)
        }
    }
}
