package com.moengage.core.config

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for the MoEngage SDK's real-time trigger settings: whether triggers sync in the background.
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class RttConfig(
    val isBackgroundSyncEnabled: Boolean = true,
) {

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, isBackgroundSyncEnabled: Boolean, marker: Any?) : this(
        if (seen and 1 != 0) isBackgroundSyncEnabled else true,
    )

    companion object {
        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self`(self: RttConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // A true value is written too; the plugin skips it unless shouldEncodeElementDefault
            // returns true.
            output.encodeBooleanElement(descriptor, 0, self.isBackgroundSyncEnabled)
        }
    }
}
