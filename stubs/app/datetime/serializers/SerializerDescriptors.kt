package app.datetime.serializers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

/**
 * Stands in for the descriptor makers of kotlinx-datetime's date-time unit serializers, which
 * this package's serializers build lazily: one element each, the months or the nanoseconds.
 */
internal object SerializerDescriptors {
    val MONTH_BASED: () -> SerialDescriptor = {
        buildClassSerialDescriptor("kotlinx.datetime.MonthBased") { element<Int>("months") }
    }

    val TIME_BASED: () -> SerialDescriptor = {
        buildClassSerialDescriptor("kotlinx.datetime.TimeBased") { element<Long>("nanoseconds") }
    }
}
