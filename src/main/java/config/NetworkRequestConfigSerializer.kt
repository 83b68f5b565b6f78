/*
 * Converts NetworkRequestConfig to and from any kotlinx.serialization format as a structure with
 * three elements: a data security config, an authorization config and a caching flag. The
 * descriptor built in init fixes each element's name and index. childSerializers lists one
 * serializer per index in that same order, and both directions depend on this ordering. Writing is
 * handed to the class's write$Self. Reading walks the indices the decoder reports, records each
 * arrival in a bit mask, and passes the mask with the values to the class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.NetworkAuthorizationConfig
import com.moengage.core.config.NetworkDataSecurityConfig
import com.moengage.core.config.NetworkRequestConfig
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

public object NetworkRequestConfigSerializer : GeneratedSerializer<NetworkRequestConfig> {
    override val descriptor: SerialDescriptor

    init {
        // The serializer object is passed in so the descriptor can take its element descriptors
        // from childSerializers. The count 3 must equal the number of addElement calls below.
        val serialDesc = PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkRequestConfig", NetworkRequestConfigSerializer, 3)
        // Elements are added in index order 0, 1, 2, and each is marked not optional. The when
        // branches in deserialize use these same indices.
        serialDesc.addElement("networkDataSecurityConfig", false)
        serialDesc.addElement("networkAuthorizationConfig", false)
        serialDesc.addElement("shouldCacheConnection", false)
        this.descriptor = serialDesc
    }

    /**
     * Position i must hold the serializer for descriptor element i.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(NetworkDataSecurityConfigSerializer, NetworkAuthorizationConfigSerializer, BooleanSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: NetworkRequestConfig) {
        var output = encoder.beginStructure(descriptor)
        // Element writes are only valid between beginStructure and endStructure, so this call must
        // stay between them.
        NetworkRequestConfig.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkRequestConfig {
        var inputRequestConfig = decoder.beginStructure(descriptor)
        // bit mask of the elements read so far
        var seen = 0
        // This never changes, so the loop ends only through the DECODE_DONE break or when a decode
        // call throws.
        val cont = true
        // The nested configs start as null and stay null if the input omits them; their bits in
        // seen then stay clear.
        var networkDataSecurityConfig: NetworkDataSecurityConfig? = null
        var networkAuthorizationConfig: NetworkAuthorizationConfig? = null
        var shouldCacheConnection = false
        while (cont) {
            val inputIndex = inputRequestConfig.decodeElementIndex(descriptor)
            when (inputIndex) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    networkDataSecurityConfig = inputRequestConfig.decodeSerializableElement(descriptor, 0, NetworkDataSecurityConfigSerializer, networkDataSecurityConfig)
                    // Bit 1 marks element 0. If the element repeats, the same bit is set again, so
                    // seen records presence rather than a count.
                    seen = seen or 1
                }
                1 -> {
                    networkAuthorizationConfig = inputRequestConfig.decodeSerializableElement(descriptor, 1, NetworkAuthorizationConfigSerializer, networkAuthorizationConfig)
                    seen = seen or 2
                }
                2 -> {
                    shouldCacheConnection = inputRequestConfig.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        // This closes the structure opened by beginStructure and must follow the loop, so the
        // decoder sees the structure end only after every element was read.
        inputRequestConfig.endStructure(descriptor)
        // For example, input holding only shouldCacheConnection gives seen = 4, leaves both
        // configs null and keeps the flag as read. The trailing null fills the constructor's last
        // parameter.
        return NetworkRequestConfig(seen, networkDataSecurityConfig, networkAuthorizationConfig, shouldCacheConnection, null)
    }
}
