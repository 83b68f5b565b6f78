/*
 * Converts an IntegrationMeta to and from a structured format with two required String elements,
 * type and version. Writing opens a structure, passes the element values to the model's own write
 * method, then closes the structure. Reading stores each decoded string in a local, marks it in a
 * bit mask, and builds the object from the mask and both locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package core.model.serializers

import com.moengage.core.internal.model.IntegrationMeta
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object IntegrationMetaSerializer : GeneratedSerializer<IntegrationMeta> {
    /**
     * type is element 0 and version is element 1, in addElement order; the deserialize branches
     * match on these indexes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.moengage.core.internal.model.IntegrationMeta",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement(name = "type", isOptional = false)
        addElement(name = "version", isOptional = false)
    }

    /**
     * Both elements use the String serializer, in element-index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: IntegrationMeta) {
        encoder.beginStructure(descriptor).also { output ->
            IntegrationMeta.`write$Self$core_defaultRelease`(value, output, descriptor)
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): IntegrationMeta {
        val inputStructure = decoder.beginStructure(descriptor)
        // Reading both elements gives 0b11, which is 3; reading only type gives 1.
        var _seenField = 0
        var _fieldFieldType: String? = null
        var _fieldFieldVersion: String? = null

        var shouldDecode = true

        while (shouldDecode) {
            // An index other than 0 or 1 throws UnknownFieldException, and -1 ends the loop.
            when (val index = inputStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldDecode = false

                0 -> {
                    _fieldFieldType = inputStructure.decodeStringElement(descriptor, 0)
                    _seenField = _seenField or 0b1
                }

                1 -> {
                    _fieldFieldVersion = inputStructure.decodeStringElement(descriptor, 1)
                    _seenField = _seenField or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }

        inputStructure.endStructure(descriptor)
        // The mask comes first, then type and version; an element that was never read is passed as
        // null.
        return IntegrationMeta(
            _seenField,
            _fieldFieldType,
            _fieldFieldVersion,
            null
        )
    }
}
