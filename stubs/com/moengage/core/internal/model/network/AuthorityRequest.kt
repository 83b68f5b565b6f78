package com.moengage.core.internal.model.network

import app.network.model.AuthoritySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for MoEngage's `AuthorityRequest`: the body that asks the SDK's backend which hosts
 * the workspace [workspaceId] in [dataCenter] may use, naming the ones already
 * [blockedAuthorities], with the device's time and time-zone offset. The serialization plugin's
 * members are written out, because the first commit's `AuthorityRequestSerializer` calls them.
 */
data class AuthorityRequest(
    val workspaceId: String,
    val dataCenter: String,
    val blockedAuthorities: List<Authority>,
    val deviceTimeStamp: Long,
    val deviceTzOffset: Int,
) {

    /** The serialization plugin's constructor: all five fields are required. */
    constructor(
        seen: Int,
        workspaceId: String?,
        dataCenter: String?,
        blockedAuthorities: List<Authority>?,
        deviceTimeStamp: Long,
        deviceTzOffset: Int,
        marker: Any?,
    ) : this(
        if (seen and 1 != 0 && workspaceId != null) workspaceId else throw missing("workspace_id"),
        if (seen and 2 != 0 && dataCenter != null) dataCenter else throw missing("data_center"),
        if (seen and 4 != 0 && blockedAuthorities != null) blockedAuthorities else throw missing("blocked_authorities"),
        if (seen and 8 != 0) deviceTimeStamp else throw missing("device_ts"),
        if (seen and 16 != 0) deviceTzOffset else throw missing("device_tz_offset"),
    )

    companion object {
        /** The element serializers in descriptor order; the serializer reads the list's (2). */
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(
            String.serializer(), String.serializer(), ListSerializer(AuthoritySerializer), Long.serializer(), Int.serializer(),
        )

        // A missing field throws a plain SerializationException that names only the first missing
        // field in parameter order. The serialization plugin's own constructor throws
        // MissingFieldException instead, which lists every missing field. That class is a subclass
        // of SerializationException, so a catch of SerializationException still gets either one.
        private fun missing(name: String) = SerializationException("Field '$name' is required, but it was missing")

        /** Writes the five fields in descriptor order. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self$core_defaultRelease`(self: AuthorityRequest, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, self.workspaceId)
            output.encodeStringElement(descriptor, 1, self.dataCenter)
            output.encodeSerializableElement(
                descriptor, 2, `$childSerializers`[2] as KSerializer<List<Authority>>, self.blockedAuthorities,
            )
            output.encodeLongElement(descriptor, 3, self.deviceTimeStamp)
            output.encodeIntElement(descriptor, 4, self.deviceTzOffset)
        }
    }
}
