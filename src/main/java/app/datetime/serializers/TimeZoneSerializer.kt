/*
 * Serializes a time zone as a plain string holding its id and rebuilds it with TimeZone.of, so
 * decoding fails on any id that TimeZone.of rejects.
 */
package app.datetime.serializers

import app.call.ui.PrimitiveDescriptors
import kotlinx.datetime.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TimeZoneSerializer : KSerializer<TimeZone> {
    override val descriptor: SerialDescriptor =
        PrimitiveDescriptors.stringDescriptor("kotlinx.datetime.TimeZone")

    override fun serialize(encoder: Encoder, value: TimeZone) {
        encoder.encodeString(value.id)
    }

    override fun deserialize(decoder: Decoder): TimeZone {
        return TimeZone.of(decoder.decodeString())
    }
}
