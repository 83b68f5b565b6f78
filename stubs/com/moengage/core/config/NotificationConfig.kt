package com.moengage.core.config

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for the MoEngage SDK's notification settings: the small and large icon and the colour
 * (resource ids, -1 when not set), and whether notifications stack in the drawer, build a back
 * stack, show the large icon and are posted directly on a heads-up channel.
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class NotificationConfig(
    val smallIcon: Int = -1,
    val largeIcon: Int = -1,
    val notificationColor: Int = -1,
    val isMultipleNotificationInDrawerEnabled: Boolean = false,
    val isBuildingBackStackEnabled: Boolean = true,
    val isLargeIconDisplayEnabled: Boolean = true,
    val isDirectPostingForHeadsUpEnabled: Boolean = false,
) {

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, smallIcon: Int, largeIcon: Int, notificationColor: Int, isMultipleNotificationInDrawerEnabled: Boolean, isBuildingBackStackEnabled: Boolean, isLargeIconDisplayEnabled: Boolean, isDirectPostingForHeadsUpEnabled: Boolean, marker: Any?) : this(
        if (seen and 1 != 0) smallIcon else -1,
        if (seen and 2 != 0) largeIcon else -1,
        if (seen and 4 != 0) notificationColor else -1,
        if (seen and 8 != 0) isMultipleNotificationInDrawerEnabled else false,
        if (seen and 16 != 0) isBuildingBackStackEnabled else true,
        if (seen and 32 != 0) isLargeIconDisplayEnabled else true,
        if (seen and 64 != 0) isDirectPostingForHeadsUpEnabled else false,
    )

    companion object {
        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self`(self: NotificationConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // All seven fields are written even at their defaults (-1, false, true), whereas the
            // plugin's write$Self skips a default unless the encoder's shouldEncodeElementDefault
            // returns true.
            output.encodeIntElement(descriptor, 0, self.smallIcon)
            output.encodeIntElement(descriptor, 1, self.largeIcon)
            output.encodeIntElement(descriptor, 2, self.notificationColor)
            output.encodeBooleanElement(descriptor, 3, self.isMultipleNotificationInDrawerEnabled)
            output.encodeBooleanElement(descriptor, 4, self.isBuildingBackStackEnabled)
            output.encodeBooleanElement(descriptor, 5, self.isLargeIconDisplayEnabled)
            output.encodeBooleanElement(descriptor, 6, self.isDirectPostingForHeadsUpEnabled)
        }
    }
}
