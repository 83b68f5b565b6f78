/*
 * Converts an Event to and from a structured format with four elements. Writing opens a structure,
 * passes the element values to the model's own write method, then closes the structure. Reading
 * loops over the indexes the decoder reports, keeps each value in a local, and marks each one in a
 * bit mask. It then builds the Event from the mask and the locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package core.model.serializers

import com.moengage.core.internal.model.Event
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.json.JSONObject

internal object EventSerializer : GeneratedSerializer<Event> {
    /**
     * name and attributes are required elements, while time and isInteractiveEvent are optional.
     * Each element's index is its addElement position, from 0 to 3, and the branches in
     * deserialize match on those numbers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.moengage.core.internal.model.Event",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        addElement(name = "name", isOptional = false)
        addElement(name = "attributes", isOptional = false)
        addElement(name = "time", isOptional = true)
        addElement(name = "isInteractiveEvent", isOptional = true)
    }

    /**
     * The attributes entry comes from the model's own child serializer at index 1; the other
     * entries are plain String, Long and Boolean serializers in element-index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Event.`$childSerializers`[1],
        Long.serializer(),
        Boolean.serializer(),
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: Event) {
        encoder.beginStructure(descriptor).also { output ->
            Event.`write$Self$core_defaultRelease`(value, output, descriptor)
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Event {
        val inputStructure = decoder.beginStructure(descriptor)
        // Reading name, attributes and time but not isInteractiveEvent gives 0b0111, which is 7;
        // reading all four elements gives 15.
        var _seenField = 0
        var _fieldFieldName: String? = null
        var _fieldFieldAttributes: JSONObject? = null
        // The values 0L and false are placeholders. When time or isInteractiveEvent is absent, its
        // mask bit stays clear.
        var _fieldFieldTime = 0L
        var _fieldFieldIsInteractiveEvent = false

        var shouldDecode = true

        while (shouldDecode) {
            when (val index = inputStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldDecode = false

                0 -> {
                    _fieldFieldName = inputStructure.decodeStringElement(descriptor, 0)
                    _seenField = _seenField or 0b1
                }

                1 -> {
                    // attributes is read as a JSONObject through the model's child serializer for
                    // index 1, and the result is cast to the local's nullable type.
                    _fieldFieldAttributes = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = Event.`$childSerializers`[1],
                        previousValue = _fieldFieldAttributes
                    ) as JSONObject?
                    _seenField = _seenField or 0b10
                }

                2 -> {
                    _fieldFieldTime = inputStructure.decodeLongElement(descriptor, 2)
                    _seenField = _seenField or 0b100
                }

                3 -> {
                    // Only element 3 is decoded as a Boolean.
                    _fieldFieldIsInteractiveEvent = inputStructure.decodeBooleanElement(descriptor, 3)
                    _seenField = _seenField or 0b1000
                }

                else -> throw UnknownFieldException(index)
            }
        }

        inputStructure.endStructure(descriptor)
        // The mask comes first, then the four values in element-index order.
        return Event(
            _seenField,
            _fieldFieldName,
            _fieldFieldAttributes,
            _fieldFieldTime,
            _fieldFieldIsInteractiveEvent,
            null
        )
    }
}
