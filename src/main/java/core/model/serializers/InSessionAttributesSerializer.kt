/*
 * Converts an InSessionAttributes to and from a structured format with three required elements and
 * one optional, nullable utm_source. Writing opens a structure, passes the element values to the
 * model's own write method, then closes the structure. Reading keeps each decoded value in a local
 * and marks it in a bit mask. It then builds the object from the mask and the locals once the
 * decoder reports -1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package core.model.serializers

import com.moengage.core.internal.model.InSessionAttributes
import com.moengage.core.internal.model.VisitType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object InSessionAttributesSerializer : GeneratedSerializer<InSessionAttributes> {
    /**
     * The upper-case names are the literal keys expected in the input. USER_TYPE is index 0,
     * DAY_OF_THE_WEEK is 1, TIME_OF_THE_DAY is 2 and utm_source is 3.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.moengage.core.internal.model.InSessionAttributes",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        addElement(name = "USER_TYPE", isOptional = false)
        addElement(name = "DAY_OF_THE_WEEK", isOptional = false)
        addElement(name = "TIME_OF_THE_DAY", isOptional = false)
        // Only utm_source may be left out of the input.
        addElement(name = "utm_source", isOptional = true)
    }

    /**
     * One String serializer instance fills three entries. The entry for index 3 is wrapped as
     * nullable so that an explicit null value is accepted. Index 0 reuses the model's own child
     * serializer, which decodes a VisitType.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            InSessionAttributes.`$childSerializers`[0],
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: InSessionAttributes) {
        encoder.beginStructure(descriptor).also { output ->
            InSessionAttributes.`write$Self$core_defaultRelease`(value, output, descriptor)
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InSessionAttributes {
        val inputStructure = decoder.beginStructure(descriptor)
        // Reading all four elements gives 0b1111, which is 15. Reading only the three required
        // ones gives 0b0111, which is 7.
        var _seenField = 0
        var _fieldFieldUserType: VisitType? = null
        var _fieldFieldDayOfTheWeek: String? = null
        var _fieldFieldTimeOfTheDay: String? = null
        var _fieldFieldUtmSource: String? = null

        var shouldDecode = true

        while (shouldDecode) {
            when (val index = inputStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldDecode = false

                0 -> {
                    // USER_TYPE goes through the model's child serializer and is cast to
                    // VisitType?.
                    _fieldFieldUserType = inputStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = InSessionAttributes.`$childSerializers`[0],
                        previousValue = _fieldFieldUserType
                    ) as VisitType?
                    _seenField = _seenField or 0b1
                }

                1 -> {
                    _fieldFieldDayOfTheWeek = inputStructure.decodeStringElement(descriptor, 1)
                    _seenField = _seenField or 0b10
                }

                2 -> {
                    _fieldFieldTimeOfTheDay = inputStructure.decodeStringElement(descriptor, 2)
                    _seenField = _seenField or 0b100
                }

                3 -> {
                    // Because a nullable decode is used here, an explicit null in the input yields
                    // a null local and still sets bit 0b1000. A missing utm_source key leaves both
                    // the local null and the bit clear, so the mask is what tells these two cases
                    // apart.
                    _fieldFieldUtmSource = inputStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = _fieldFieldUtmSource
                    )
                    _seenField = _seenField or 0b1000
                }

                else -> throw UnknownFieldException(index)
            }
        }

        inputStructure.endStructure(descriptor)
        // The mask comes first, then the four values in element-index order.
        return InSessionAttributes(
            _seenField,
            _fieldFieldUserType,
            _fieldFieldDayOfTheWeek,
            _fieldFieldTimeOfTheDay,
            _fieldFieldUtmSource,
            null
        )
    }
}
