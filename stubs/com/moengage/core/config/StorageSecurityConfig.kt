package com.moengage.core.config

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import config.StorageEncryptionConfigSerializer

/**
 * Stands in for the MoEngage SDK's storage security settings: the storage encryption setting.
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class StorageSecurityConfig(
    val storageEncryptionConfig: StorageEncryptionConfig = StorageEncryptionConfig(),
) {

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, storageEncryptionConfig: StorageEncryptionConfig?, marker: Any?) : this(
        if (seen and 1 != 0 && storageEncryptionConfig != null) storageEncryptionConfig else StorageEncryptionConfig(),
    )

    companion object {
        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: StorageSecurityConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeSerializableElement(descriptor, 0, StorageEncryptionConfigSerializer, self.storageEncryptionConfig)
        }
    }
}
