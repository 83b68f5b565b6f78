/*
 * Stands in for the MoEngage SDK's TrafficSource model (not served): where a session's user came
 * from, with the fields of the SDK's serialized form. The serialization plugin's members are
 * written out, because the first commit's `TrafficSourceSerializer` calls them.
 */
package com.moengage.core.internal.model.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

data class TrafficSource(
    val source: String? = null,
    val medium: String? = null,
    val campaignName: String? = null,
    val campaignId: String? = null,
    val sourceUrl: String? = null,
    val content: String? = null,
    val term: String? = null,
    val extras: Map<String, String> = emptyMap(),
) {

    /**
     * The serialization plugin's constructor: every field is optional, so a field whose bit is
     * clear in [seen] keeps its default, and extras keeps only its non-null values.
     */
    constructor(
        seen: Int,
        source: String?,
        medium: String?,
        campaignName: String?,
        campaignId: String?,
        sourceUrl: String?,
        content: String?,
        term: String?,
        extras: Map<String, String?>?,
        marker: Any?,
    ) : this(
        if (seen and 1 != 0) source else null,
        if (seen and 2 != 0) medium else null,
        if (seen and 4 != 0) campaignName else null,
        if (seen and 8 != 0) campaignId else null,
        if (seen and 16 != 0) sourceUrl else null,
        if (seen and 32 != 0) content else null,
        if (seen and 64 != 0) term else null,
        if (seen and 128 != 0 && extras != null) extras.filterValues { it != null } as Map<String, String> else emptyMap(),
    )

    companion object {
        /** No traffic source: what a launch that carried none falls back to. */
        @JvmStatic
        fun a(): TrafficSource? = null

        /** The element serializers in descriptor order; extras (7) is a map of nullable strings. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val `$childSerializers`: Array<KSerializer<Any?>> = Array(8) { index ->
            (if (index == 7) MapSerializer(String.serializer(), String.serializer().nullable)
            else String.serializer().nullable) as KSerializer<Any?>
        }

        /** Writes every field that differs from its default, in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: TrafficSource, output: CompositeEncoder, descriptor: SerialDescriptor) {
            val strings = listOf(self.source, self.medium, self.campaignName, self.campaignId, self.sourceUrl, self.content, self.term)
            strings.forEachIndexed { index, value ->
                if (output.shouldEncodeElementDefault(descriptor, index) || value != null) {
                    output.encodeNullableSerializableElement(descriptor, index, String.serializer(), value)
                }
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || self.extras.isNotEmpty()) {
                output.encodeSerializableElement(descriptor, 7, `$childSerializers`[7], self.extras)
            }
        }
    }
}
