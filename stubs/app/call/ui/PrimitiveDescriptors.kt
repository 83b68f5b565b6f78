package app.call.ui

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Stands in for kotlinx-serialization's primitive descriptor factory as the date-time
 * serializers call it: a descriptor of a value written as one string.
 */
object PrimitiveDescriptors {
    fun stringDescriptor(serialName: String): SerialDescriptor =
        PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)
}
