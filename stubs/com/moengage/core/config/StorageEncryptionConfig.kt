package com.moengage.core.config

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for the MoEngage SDK's storage encryption setting: whether stored data is encrypted.
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class StorageEncryptionConfig(
    val isEncryptionEnabled: Boolean = false,
) {

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, isEncryptionEnabled: Boolean, marker: Any?) : this(
        if (seen and 1 != 0) isEncryptionEnabled else false,
    )

    companion object {
        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: StorageEncryptionConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeBooleanElement(descriptor, 0, self.isEncryptionEnabled)
        }
    }
}
