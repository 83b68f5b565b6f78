package com.moengage.core.config

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for the MoEngage SDK's data sync settings: whether data syncs periodically, every
 * [periodicSyncInterval] seconds, and whether it syncs when the app goes to the background.
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class DataSyncConfig(
    val isPeriodicSyncEnabled: Boolean = true,
    val periodicSyncInterval: Long = 900L,
    val isBackgroundSyncEnabled: Boolean = true,
) {

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, isPeriodicSyncEnabled: Boolean, periodicSyncInterval: Long, isBackgroundSyncEnabled: Boolean, marker: Any?) : this(
        if (seen and 1 != 0) isPeriodicSyncEnabled else true,
        if (seen and 2 != 0) periodicSyncInterval else 900L,
        if (seen and 4 != 0) isBackgroundSyncEnabled else true,
    )

    companion object {
        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: DataSyncConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // Defaults (true, 900, true) are written too; the plugin's write$Self skips them
            // unless shouldEncodeElementDefault returns true.
            output.encodeBooleanElement(descriptor, 0, self.isPeriodicSyncEnabled)
            output.encodeLongElement(descriptor, 1, self.periodicSyncInterval)
            output.encodeBooleanElement(descriptor, 2, self.isBackgroundSyncEnabled)
        }
    }
}
