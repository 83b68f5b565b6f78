/*
 * Converts an Attribute to and from a structured format with three required elements: name, value
 * and attributeType. Writing opens one structure, passes the element values to the model's own
 * write method, then closes the structure. Reading loops over the element indexes the decoder
 * reports, keeps each value in a local, records it in a bit mask, and builds the Attribute from
 * the mask and the locals once the decoder signals the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package core.model.serializers

import com.moengage.core.internal.model.Attribute
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AttributeSerializer : GeneratedSerializer<Attribute> {
    /**
     * Element indexes follow the addElement order below, so name is 0, value is 1 and
     * attributeType is 2. The deserialize branches and childSerializers depend on that order, and
     * elementsCount must equal the three elements added.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.moengage.core.internal.model.Attribute",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement(name = "name", isOptional = false)
        addElement(name = "value", isOptional = false)
        addElement(name = "attributeType", isOptional = false)
    }

    /**
     * Entries are listed in element-index order. The value and attributeType entries reuse the
     * model's own child serializers at the same index, and deserialize uses those same
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Attribute.`$childSerializers`[1],
        Attribute.`$childSerializers`[2],
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: Attribute) {
        encoder.beginStructure(descriptor).also { output ->
            Attribute.`write$Self$core_defaultRelease`(value, output, descriptor)
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Attribute {
        val inputStructure = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read. Reading all three elements gives 0b111, which
        // is 7; reading only name and value gives 0b011, which is 3.
        var _seenField = 0
        var _fieldFieldName: String? = null
        var _fieldFieldValue: Any? = null
        var _fieldFieldType: AttributeType? = null

        var shouldDecode = true

        while (shouldDecode) {
            // The decoder reports element indexes in whatever order the input holds them, and
            // returns -1 once the structure is finished. Any index outside 0..2 throws
            // UnknownFieldException.
            when (val index = inputStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldDecode = false

                0 -> {
                    _fieldFieldName = inputStructure.decodeStringElement(descriptor, 0)
                    _seenField = _seenField or 0b1
                }

                1 -> {
                    // A repeated element replaces the earlier local, and OR-ing the same bit again
                    // leaves the mask unchanged.
                    _fieldFieldValue = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = Attribute.`$childSerializers`[1],
                        previousValue = _fieldFieldValue
                    )
                    _seenField = _seenField or 0b10
                }

                2 -> {
                    _fieldFieldType = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = Attribute.`$childSerializers`[2],
                        previousValue = _fieldFieldType
                    ) as AttributeType?
                    _seenField = _seenField or 0b100
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure opened above before the object is built.
        inputStructure.endStructure(descriptor)
        // The mask goes first, so the constructor gets which elements were read along with their
        // values; elements that were never read arrive as null.
        return Attribute(
            _seenField,
            _fieldFieldName,
            _fieldFieldValue,
            _fieldFieldType,
            null
        )
    }
}
