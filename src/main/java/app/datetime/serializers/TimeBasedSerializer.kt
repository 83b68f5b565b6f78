/*
 * Converts a time-based date-time unit to and from a one-element structure whose element 0 is the
 * nanosecond count as a Long. deserialize loops over the reported indices, stopping at -1 and
 * rejecting any index other than 0.
 */
package app.datetime.serializers

import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TimeBasedSerializer : KSerializer<DateTimeUnit.TimeBased> {
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION, SerializerDescriptors.TIME_BASED)

    override fun serialize(encoder: Encoder, value: DateTimeUnit.TimeBased) {
        encoder.beginStructure(descriptor).run {
            encodeLongElement(descriptor, 0, value.nanoseconds)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.TimeBased {
        return decoder.beginStructure(descriptor).run {
            var nanoseconds = 0L
            // Presence is tracked separately because 0 is a valid decoded count, so the value
            // alone cannot show whether element 0 was read.
            var nanosecondsSet = false
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        nanoseconds = decodeLongElement(descriptor, 0)
                        nanosecondsSet = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // Checked only after endStructure, so a structure without element 0 fails with the
            // field name instead of producing a zero-length unit.
            if (!nanosecondsSet) throw MissingFieldException("nanoseconds", descriptor.serialName)
            DateTimeUnit.TimeBased(nanoseconds)
        }
    }
}
