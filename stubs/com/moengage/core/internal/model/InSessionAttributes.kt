/*
 * Unlike the serialization plugin's own constructor, this stub throws a plain
 * SerializationException for the first missing field only. The plugin's constructor throws
 * MissingFieldException, a subclass that names every missing field.
 */
package com.moengage.core.internal.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Stands in for the MoEngage SDK's in-session attributes, sent with a session's events: the
 * visit type, the day of the week, the time of day and the campaign source (utm_source) when there
 * is one. The serialization plugin's members are written out, because the first commit's
 * `InSessionAttributesSerializer` calls them.
 */
class InSessionAttributes(
    val userType: VisitType,
    val dayOfTheWeek: String,
    val timeOfTheDay: String,
    val utmSource: String?,
) {

    /** The serialization plugin's constructor: all four fields are required. */
    constructor(seen: Int, userType: VisitType?, dayOfTheWeek: String?, timeOfTheDay: String?, utmSource: String?, marker: Any?) : this(
        if (seen and 1 != 0 && userType != null) userType else throw SerializationException("Field 'USER_TYPE' is required, but it was missing"),
        if (seen and 2 != 0 && dayOfTheWeek != null) dayOfTheWeek else throw SerializationException("Field 'DAY_OF_THE_WEEK' is required, but it was missing"),
        if (seen and 4 != 0 && timeOfTheDay != null) timeOfTheDay else throw SerializationException("Field 'TIME_OF_THE_DAY' is required, but it was missing"),
        if (seen and 8 != 0) utmSource else throw SerializationException("Field 'utm_source' is required, but it was missing"),
    )

    companion object {
        /** The visit type's serializer, by element index (the primitive ones too). */
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(VisitType.serializer(), String.serializer(), String.serializer(), String.serializer().nullable)

        /** Writes the four fields in descriptor order. */
        @JvmStatic
        fun `write$Self$core_defaultRelease`(self: InSessionAttributes, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeSerializableElement(descriptor, 0, VisitType.serializer(), self.userType)
            output.encodeStringElement(descriptor, 1, self.dayOfTheWeek)
            output.encodeStringElement(descriptor, 2, self.timeOfTheDay)
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, self.utmSource)
        }
    }
}
