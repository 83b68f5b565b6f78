/*
 * Converts a network data security configuration to and from kotlinx.serialization formats as a
 * structure of one boolean followed by two strings, all declared required. serialize places the
 * class's write function between beginStructure and endStructure on the shared descriptor.
 * deserialize loops over element indices from the decoder, decoding index 0 as a boolean and
 * indices 1 and 2 as strings, and records each in a three-bit mask. Once the decoder reports
 * DECODE_DONE, it passes the values and the mask to the class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.NetworkDataSecurityConfig
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NetworkDataSecurityConfigSerializer : GeneratedSerializer<NetworkDataSecurityConfig> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkDataSecurityConfig", this, 3).apply {
    // Element positions here set the indices the decode branches rely on: 0 for the flag, and 1
    // and 2 for the two key strings.
    addElement("isEncryptionEnabled", isOptional = false)
    addElement("encryptionEncodedDebugKey", isOptional = false)
    addElement("encryptionEncodedReleaseKey", isOptional = false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * Both string entries use StringSerializer, so each format handles the two key elements as plain
   * strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer, StringSerializer, StringSerializer)

  override fun serialize(encoder: Encoder, value: NetworkDataSecurityConfig) {
    val compositeOutput = encoder.beginStructure(descriptor)
    NetworkDataSecurityConfig.`write$Self$core_defaultRelease`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): NetworkDataSecurityConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var local0: Boolean = false
    // Both strings start null and remain null for any key element the input omits.
    var local1: String? = null
    var local2: String? = null
    // Each bit marks a field that was present in the input
    var bitMask0 = 0
    loopBody@while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = (compositeDecoder.decodeBooleanElement(descriptor, 0))
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          local1 = (compositeDecoder.decodeStringElement(descriptor, 1))
          bitMask0 = bitMask0 or 0b10
        }
        2 -> {
          // decodeStringElement returns a non-null String, so once an element is read its local is
          // no longer null.
          local2 = (compositeDecoder.decodeStringElement(descriptor, 2))
          bitMask0 = bitMask0 or 0b100
        }
        CompositeDecoder.DECODE_DONE -> break@loopBody
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: input with only the flag and the debug key sets 0b1 and 0b10, so the mask is 3 and
    // local2 reaches the constructor as null.
    return NetworkDataSecurityConfig(bitMask0, local0, local1, local2, null)
  }
}
