package com.moengage.core.config

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for the MoEngage SDK's `LogConfig`: the highest level the SDK logs (1 error .. 5
 * verbose; the SDK default is info, 3) and whether it logs in release builds. The serialization
 * plugin's members (the mask constructor and `write$Self`) are written out here, because the
 * first commit's `config.LogConfigSerializer` calls them.
 */
class LogConfig(val level: Int = 3, val isEnabledForReleaseBuild: Boolean = false) {

    /** The plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, level: Int, isEnabledForReleaseBuild: Boolean, marker: Any?) : this(
        if (seen and 0b1 != 0) level else 3,
        if (seen and 0b10 != 0) isEnabledForReleaseBuild else false,
    )

    companion object {
        /** Writes both fields in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: LogConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // Level 3 and false are written too; the plugin skips defaults unless
            // shouldEncodeElementDefault returns true.
            output.encodeIntElement(descriptor, 0, self.level)
            output.encodeBooleanElement(descriptor, 1, self.isEnabledForReleaseBuild)
        }
    }
}
