/*
 * Serializes and deserializes a single-flag configuration through kotlinx.serialization, described
 * as a structure with one required boolean named isRegistrationEnabled. serialize wraps the
 * class's write function in beginStructure and endStructure so formats open and close the object
 * around the field. deserialize reads the flag at index 0 until the decoder reports DECODE_DONE,
 * then passes it with a presence mask to the class constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.FcmConfig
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

object FcmConfigSerializer : GeneratedSerializer<FcmConfig> {
  /**
   * The element count 1 must equal the number of addElement calls and of childSerializers entries.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.FcmConfig", this, 1).apply {
    addElement("isRegistrationEnabled", isOptional = false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

  override fun serialize(encoder: Encoder, value: FcmConfig) {
    val compositeOutput = encoder.beginStructure(descriptor)
    FcmConfig.`write$Self$core_defaultRelease`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): FcmConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Stays false if the input structure is empty.
    var local0: Boolean = false
    // Each bit marks a field that was present in the input
    var bitMask0 = 0
    loopBody@while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = (compositeDecoder.decodeBooleanElement(descriptor, 0))
          bitMask0 = bitMask0 or 0b1
        }
        // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break@loopBody
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // The mask is 1 when the flag was read and 0 for an empty structure. The constructor receives
    // both the value and that mask.
    return FcmConfig(bitMask0, local0, null)
  }
}
