/*
 * Converts a storage security configuration, whose only required element is a nested storage
 * encryption configuration, to and from kotlinx.serialization formats.
 * StorageEncryptionConfigSerializer handles the nested element entirely. It supplies the element
 * descriptor through childSerializers and decodes the inner structure, with its own begin and end
 * calls, inside this object's decode loop. serialize wraps the class's write function in
 * beginStructure and endStructure. deserialize passes the decoded child and a one-bit mask to the
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.StorageEncryptionConfig
import com.moengage.core.config.StorageSecurityConfig
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object StorageSecurityConfigSerializer : GeneratedSerializer<StorageSecurityConfig> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.StorageSecurityConfig", this, 1).apply {
    addElement("storageEncryptionConfig", isOptional = false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * The child descriptor comes from StorageEncryptionConfigSerializer, so formats see the nested
   * element as that object's one-boolean structure.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StorageEncryptionConfigSerializer)

  override fun serialize(encoder: Encoder, value: StorageSecurityConfig) {
    val compositeOutput = encoder.beginStructure(descriptor)
    StorageSecurityConfig.`write$Self$core_defaultRelease`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): StorageSecurityConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Stays null when the input has no nested element; the constructor then receives null with
    // mask 0.
    var local0: StorageEncryptionConfig? = null
    // Each bit marks a field that was present in the input
    var bitMask0 = 0
    loopBody@while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          // The serializer is typed, so no cast is needed. The previous local is passed in case
          // the element repeats.
          local0 = (compositeDecoder.decodeSerializableElement(descriptor, 0, StorageEncryptionConfigSerializer, local0))
          bitMask0 = bitMask0 or 0b1
        }
        CompositeDecoder.DECODE_DONE -> break@loopBody
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: when the nested object is present, the constructor gets the decoded child with mask
    // 1.
    return StorageSecurityConfig(bitMask0, local0, null)
  }
}
