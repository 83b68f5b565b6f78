/*
 * Reads and writes a storage encryption configuration, one required boolean isEncryptionEnabled,
 * with kotlinx.serialization. serialize lets the class's write function emit the field between
 * beginStructure and endStructure. deserialize loops on decodeElementIndex, reads index 0 as a
 * boolean, sets bit 0 of the mask, and calls the mask-taking constructor after DECODE_DONE. The
 * storage security serializer uses this object for its nested element, so changes to this
 * descriptor change that nested structure too.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.StorageEncryptionConfig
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

object StorageEncryptionConfigSerializer : GeneratedSerializer<StorageEncryptionConfig> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.StorageEncryptionConfig", this, 1).apply {
    // Index 0 here must match both the BooleanSerializer entry and the decode branch below.
    addElement("isEncryptionEnabled", isOptional = false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

  override fun serialize(encoder: Encoder, value: StorageEncryptionConfig) {
    val compositeOutput = encoder.beginStructure(descriptor)
    StorageEncryptionConfig.`write$Self$core_defaultRelease`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): StorageEncryptionConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Stays false when the element is absent, and the constructor then receives mask 0.
    var local0: Boolean = false
    // Each bit marks a field that was present in the input
    var bitMask0 = 0
    loopBody@while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = (compositeDecoder.decodeBooleanElement(descriptor, 0))
          bitMask0 = bitMask0 or 0b1
        }
        CompositeDecoder.DECODE_DONE -> break@loopBody
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // The mask is 1 if the flag was decoded, otherwise 0.
    return StorageEncryptionConfig(bitMask0, local0, null)
  }
}
