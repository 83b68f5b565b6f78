/*
 * Converts a month-based date-time unit to and from a one-element structure whose element 0 holds
 * the month count as an Int. serialize writes that single element; deserialize reads elements in
 * whatever order the decoder reports them until the decoder signals the end, then rebuilds the
 * unit.
 */
package app.datetime.serializers

import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MonthBasedSerializer : KSerializer<DateTimeUnit.MonthBased> {
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION, SerializerDescriptors.MONTH_BASED)

    override fun serialize(encoder: Encoder, value: DateTimeUnit.MonthBased) {
        encoder.beginStructure(descriptor).run {
            encodeIntElement(descriptor, 0, value.months)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.MonthBased {
        return decoder.beginStructure(descriptor).run {
            var months = 0
            var monthsSet = false
            // Loops because the decoder announces element indices one at a time; -1 ends the
            // structure and any index other than 0 is rejected.
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        months = decodeIntElement(descriptor, 0)
                        monthsSet = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            if (!monthsSet) throw MissingFieldException("months", descriptor.serialName)
            DateTimeUnit.MonthBased(months)
        }
    }
}
