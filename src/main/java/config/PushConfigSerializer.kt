/*
 * Converts PushConfig to and from kotlinx.serialization formats as four elements: a Long retry
 * interval and three nested configs. The nested elements reuse NotificationConfigSerializer,
 * FcmConfigSerializer and PushKitConfigSerializer, both in childSerializers and when decoding, so
 * their structures nest inside this one. The descriptor's element indices tie together the init
 * block, childSerializers and the deserialize branches. Reading records each element it sees in a
 * bit mask passed on to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.FcmConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushConfig
import com.moengage.core.config.PushKitConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object PushConfigSerializer : GeneratedSerializer<PushConfig> {
    override val descriptor: SerialDescriptor

    init {
        // The element count 4 matches the four addElement calls. Passing this object lets the
        // descriptor obtain child element descriptors from childSerializers.
        val serialDesc = PluginGeneratedSerialDescriptor("com.moengage.core.config.PushConfig", PushConfigSerializer, 4)
        serialDesc.addElement("tokenRetryInterval", false)
        serialDesc.addElement("meta", false)
        serialDesc.addElement("fcm", false)
        serialDesc.addElement("pushKit", false)
        this.descriptor = serialDesc
    }

    /**
     * Entry i serves element i: first the Long, then meta, fcm and pushKit.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, NotificationConfigSerializer, FcmConfigSerializer, PushKitConfigSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: PushConfig) {
        var output = encoder.beginStructure(descriptor)
        // Element writes are valid only inside the structure opened just above.
        PushConfig.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PushConfig {
        var inputConfig = decoder.beginStructure(descriptor)
        // bit mask of the elements read so far
        var seen = 0
        var tokenRetryInterval = 0L
        // Each nested config remains null when the input does not contain it.
        var meta: NotificationConfig? = null
        var fcm: FcmConfig? = null
        var pushKit: PushKitConfig? = null
        // This stays true, so only the DECODE_DONE break or a thrown exception ends the loop.
        val cont = true
        while (cont) {
            val inputIndex = inputConfig.decodeElementIndex(descriptor)
            when (inputIndex) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    tokenRetryInterval = inputConfig.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Element 1 is named meta but holds a NotificationConfig, decoded by its own
                    // serializer as a structure nested within this one.
                    meta = inputConfig.decodeSerializableElement(descriptor, 1, NotificationConfigSerializer, meta)
                    seen = seen or 2
                }
                2 -> {
                    fcm = inputConfig.decodeSerializableElement(descriptor, 2, FcmConfigSerializer, fcm)
                    seen = seen or 4
                }
                3 -> {
                    pushKit = inputConfig.decodeSerializableElement(descriptor, 3, PushKitConfigSerializer, pushKit)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        inputConfig.endStructure(descriptor)
        // For example, input with only tokenRetryInterval and fcm gives seen = 1 or 4 = 5, with
        // meta and pushKit passed as null.
        return PushConfig(seen, tokenRetryInterval, meta, fcm, pushKit, null)
    }
}
