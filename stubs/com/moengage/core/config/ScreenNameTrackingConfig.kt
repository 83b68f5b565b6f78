package com.moengage.core.config

import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Stands in for the MoEngage SDK's screen tracking settings: whether only screens of the
 * [whitelistedPackages] are tracked.
 * The serialization plugin's members (the mask constructor and `write$Self`) are written out,
 * because the first commit's serializer in `config/` calls them.
 */
class ScreenNameTrackingConfig(
    val isPackageFilteringEnabled: Boolean = false,
    val whitelistedPackages: Set<String> = emptySet(),
) {

    /** The serialization plugin's constructor: bits of [seen] mark the fields that were read; the others keep their defaults. */
    constructor(seen: Int, isPackageFilteringEnabled: Boolean, whitelistedPackages: Set<String>?, marker: Any?) : this(
        if (seen and 1 != 0) isPackageFilteringEnabled else false,
        if (seen and 2 != 0 && whitelistedPackages != null) whitelistedPackages else emptySet(),
    )

    companion object {
        /** The serializers of the fields that are not primitives, by element index. */
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(Boolean.serializer(), SetSerializer(String.serializer()))

        /** The plugin's serializer of this class, the first commit's `ScreenNameTrackingConfigSerializer`. */
        @JvmStatic
        fun serializer(): KSerializer<ScreenNameTrackingConfig> = config.ScreenNameTrackingConfigSerializer

        /** Writes every field, in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: ScreenNameTrackingConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // Defaults (false, an empty set) are written too, whereas the plugin's write$Self
            // skips them unless shouldEncodeElementDefault returns true.
            output.encodeBooleanElement(descriptor, 0, self.isPackageFilteringEnabled)
            output.encodeSerializableElement(descriptor, 1, `$childSerializers`[1] as KSerializer<Set<String>>, self.whitelistedPackages)
        }
    }
}
