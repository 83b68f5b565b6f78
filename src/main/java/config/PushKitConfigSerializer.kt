/*
 * Converts PushKitConfig to and from kotlinx.serialization formats as a structure with one Boolean
 * element, isRegistrationEnabled. Writing is delegated to the class's write$Self inside
 * beginStructure and endStructure. Reading loops over the indices the decoder reports until
 * DECODE_DONE, then passes a presence mask together with the flag to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.PushKitConfig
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

public object PushKitConfigSerializer : GeneratedSerializer<PushKitConfig> {
    override val descriptor: SerialDescriptor

    init {
        // With a single element, the only valid index is 0; any other index reaches the throwing
        // branch below.
        val serialDesc = PluginGeneratedSerialDescriptor("com.moengage.core.config.PushKitConfig", PushKitConfigSerializer, 1)
        serialDesc.addElement("isRegistrationEnabled", false)
        this.descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: PushKitConfig) {
        var output = encoder.beginStructure(descriptor)
        PushKitConfig.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PushKitConfig {
        var inputConfig = decoder.beginStructure(descriptor)
        // This never changes, so the loop exits only on DECODE_DONE or an exception.
        val cont = true
        // bit mask of the elements read so far
        var seen = 0
        // This stays false, with mask 0, if the element is absent.
        var isRegistrationEnabled = false
        while (cont) {
            val inputIndex = inputConfig.decodeElementIndex(descriptor)
            when (inputIndex) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    isRegistrationEnabled = inputConfig.decodeBooleanElement(descriptor, 0)
                    // With a single element, assigning 1 yields the same mask as or-ing bit 1 in,
                    // even if the element repeats.
                    seen = 1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        inputConfig.endStructure(descriptor)
        // seen is 0 for an empty structure and 1 once the flag was read; the trailing null fills
        // the constructor's last parameter.
        return PushKitConfig(seen, isRegistrationEnabled, null)
    }
}
