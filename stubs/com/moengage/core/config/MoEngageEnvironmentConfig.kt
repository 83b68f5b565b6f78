package com.moengage.core.config

import com.moengage.core.MoEngageEnvironment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for the MoEngage SDK's environment setting of its init configuration. The
 * serialization plugin's members (the mask constructor, `$childSerializers` and `write$Self`) are
 * written out, because the first commit's `config.MoEngageEnvironmentConfigSerializer` calls them.
 */
class MoEngageEnvironmentConfig(val environment: MoEngageEnvironment = MoEngageEnvironment.DEFAULT) {

    /** The plugin's constructor: a missing environment is the default. */
    constructor(seen: Int, environment: MoEngageEnvironment?, marker: Any?) : this(
        if (seen and 1 != 0 && environment != null) environment else MoEngageEnvironment.DEFAULT,
    )

    companion object {
        /** The environment's serializer, by element index. */
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(MoEngageEnvironment.serializer())

        /** Writes the environment. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: MoEngageEnvironmentConfig, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // DEFAULT is written too, whereas the plugin's write$Self skips it unless
            // shouldEncodeElementDefault returns true.
            output.encodeSerializableElement(descriptor, 0, MoEngageEnvironment.serializer(), self.environment)
        }
    }
}
