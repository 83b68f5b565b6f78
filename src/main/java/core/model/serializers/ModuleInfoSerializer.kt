/*
 * Converts a ModuleInfo to and from a structured format with three required elements: name,
 * version and isNestedModule. Writing opens a structure, passes the element values to the model's
 * own write method, then closes the structure. Reading stores each decoded value in a local, marks
 * it in a bit mask, and builds the ModuleInfo from the mask and the locals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package core.model.serializers

import com.moengage.core.internal.model.ModuleInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ModuleInfoSerializer : GeneratedSerializer<ModuleInfo> {
    /**
     * name is index 0, version is index 1 and isNestedModule is index 2, following the addElement
     * order; the deserialize branches rely on these indexes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.moengage.core.internal.model.ModuleInfo",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement(name = "name", isOptional = false)
        addElement(name = "version", isOptional = false)
        addElement(name = "isNestedModule", isOptional = false)
    }

    /**
     * One String serializer instance serves both string elements, and the Boolean serializer is
     * last, matching element index 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            Boolean.serializer(),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: ModuleInfo) {
        encoder.beginStructure(descriptor).also { output ->
            ModuleInfo.`write$Self$core_defaultRelease`(value, output, descriptor)
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ModuleInfo {
        val inputStructure = decoder.beginStructure(descriptor)
        // Reading all three elements gives 0b111, which is 7; if isNestedModule is missing, the
        // mask is 0b011, which is 3.
        var _seenField = 0
        var _fieldFieldName: String? = null
        var _fieldFieldVersion: String? = null
        // false is a placeholder. Whether isNestedModule was actually read is recorded only by bit
        // 0b100.
        var _fieldFieldIsNestedModule = false

        var shouldDecode = true

        while (shouldDecode) {
            when (val index = inputStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldDecode = false

                0 -> {
                    _fieldFieldName = inputStructure.decodeStringElement(descriptor, 0)
                    _seenField = _seenField or 0b1
                }

                1 -> {
                    _fieldFieldVersion = inputStructure.decodeStringElement(descriptor, 1)
                    _seenField = _seenField or 0b10
                }

                2 -> {
                    // Element 2 is the only one decoded as a Boolean. Any index above 2 throws
                    // UnknownFieldException.
                    _fieldFieldIsNestedModule = inputStructure.decodeBooleanElement(descriptor, 2)
                    _seenField = _seenField or 0b100
                }

                else -> throw UnknownFieldException(index)
            }
        }

        inputStructure.endStructure(descriptor)
        // The mask comes first, then name, version and isNestedModule in element-index order.
        return ModuleInfo(
            _seenField,
            _fieldFieldName,
            _fieldFieldVersion,
            _fieldFieldIsNestedModule,
            null
        )
    }
}
