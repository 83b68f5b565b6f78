/*
 * Converts a network authorization configuration, a structure with one required boolean
 * isJwtEnabled, to and from kotlinx.serialization formats. serialize must call beginStructure, the
 * class's write function and endStructure in that order, so the format can open and close the
 * object around the field. deserialize asks the decoder for element indices until DECODE_DONE,
 * reads index 0 as a boolean, notes it in a bit mask, and passes the value and mask to the
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.NetworkAuthorizationConfig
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

object NetworkAuthorizationConfigSerializer : GeneratedSerializer<NetworkAuthorizationConfig> {
  /**
   * Index 0 of this descriptor is the isJwtEnabled element that the decode branch below reads.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkAuthorizationConfig", this, 1).apply {
    addElement("isJwtEnabled", isOptional = false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * Has one entry, matching the single element and the decodeBooleanElement call at index 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

  override fun serialize(encoder: Encoder, value: NetworkAuthorizationConfig) {
    val compositeOutput = encoder.beginStructure(descriptor)
    NetworkAuthorizationConfig.`write$Self$core_defaultRelease`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): NetworkAuthorizationConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var local0: Boolean = false
    // Each bit marks a field that was present in the input
    var bitMask0 = 0
    loopBody@while (true) {
      // Any index other than 0 or DECODE_DONE throws UnknownFieldException instead of being
      // ignored.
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
    // A mask of 1 means the flag was read. A mask of 0 means the input had no such element and
    // local0 stayed false.
    return NetworkAuthorizationConfig(bitMask0, local0, null)
  }
}
