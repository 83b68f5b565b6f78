/*
 * Converts RttConfig to and from kotlinx.serialization formats as a structure with one Boolean
 * element, isBackgroundSyncEnabled. The class's write$Self handles output between beginStructure
 * and endStructure. Input is read index by index until DECODE_DONE, and the flag plus a presence
 * mask go to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.RttConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object RttConfigSerializer : GeneratedSerializer<RttConfig> {
    override val descriptor: SerialDescriptor

    init {
        // The count 1 matches the single addElement call, so index 0 is the only one deserialize
        // accepts.
        val serialDesc = PluginGeneratedSerialDescriptor("com.moengage.core.config.RttConfig", RttConfigSerializer, 1)
        serialDesc.addElement("isBackgroundSyncEnabled", false)
        this.descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: RttConfig) {
        var output = encoder.beginStructure(descriptor)
        RttConfig.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RttConfig {
        var inputConfig = decoder.beginStructure(descriptor)
        // This is constant true; the DECODE_DONE break or an exception is the only way out of the
        // loop.
        val cont = true
        // bit mask of the elements read so far
        var seen = 0
        // This keeps its false default when the input lacks the element.
        var isBackgroundSyncEnabled = false
        while (cont) {
            val inputIndex = inputConfig.decodeElementIndex(descriptor)
            when (inputIndex) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    isBackgroundSyncEnabled = inputConfig.decodeBooleanElement(descriptor, 0)
                    // Assigning 1 here equals setting bit 1, since there is only one element to
                    // track.
                    seen = 1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        inputConfig.endStructure(descriptor)
        // For example, an empty input gives RttConfig(0, false, null), while reading the flag
        // gives seen = 1 with the decoded value.
        return RttConfig(seen, isBackgroundSyncEnabled, null)
    }
}
