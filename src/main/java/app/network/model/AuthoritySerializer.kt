/*
 * Serializes and deserializes Authority, a record of a url string and a blocked flag, with
 * kotlinx.serialization. The descriptor built in the initializer puts url at index 0 and isBlocked
 * at index 1. Encoding delegates to Authority's generated write function, and decoding fills the
 * fields by index before calling the constructor with a presence mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.network.model

import com.moengage.core.internal.model.network.Authority
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object AuthoritySerializer : GeneratedSerializer<Authority> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc =
            PluginGeneratedSerialDescriptor("com.moengage.core.internal.model.network.Authority", this, 2)
        serialDesc.addElement("url", false)
        serialDesc.addElement("isBlocked", false)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order matches the descriptor indices: String for url, Boolean for isBlocked.
        return arrayOf(StringSerializer, BooleanSerializer)
    }

    override fun serialize(encoder: Encoder, value: Authority) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        Authority.`write$Self$core_defaultRelease`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): Authority {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var url: String? = null
        var localBitMask0 = 0
        var isBlocked = false
        var flag = true
        // Loops until the decoder reports DECODE_DONE, so fields may arrive in any order; an index
        // other than 0 or 1 ends decoding with UnknownFieldException.
        while (flag) {
            val index = input.decodeElementIndex(serialDesc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    url = input.decodeStringElement(serialDesc, 0)
                    localBitMask0 = localBitMask0 or 1
                }
                1 -> {
                    isBlocked = input.decodeBooleanElement(serialDesc, 1)
                    localBitMask0 = localBitMask0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        val urlPath: String? = url
        // The mask is 1 for url and 2 for isBlocked, so input with both gives 3, and input with
        // only isBlocked gives 2 with url left null; a missing isBlocked stays false.
        return Authority(localBitMask0, urlPath, isBlocked, null)
    }
}
