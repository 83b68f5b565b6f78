/*
 * Reads and writes a user registration configuration, a structure with one required boolean
 * isRegistrationEnabled, through kotlinx.serialization. serialize brackets the class's write
 * function with beginStructure and endStructure on the descriptor declared below. deserialize
 * pulls element indices until DECODE_DONE, decodes index 0 as a boolean, sets bit 0 in a mask, and
 * throws UnknownFieldException for any other index. It then builds the object through the
 * constructor that accepts the mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.UserRegistrationConfig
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

object UserRegistrationConfigSerializer : GeneratedSerializer<UserRegistrationConfig> {
  /**
   * The serial name and the single element here are what formats see. Renaming the element changes
   * the key expected in input for key-based formats such as JSON.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.UserRegistrationConfig", this, 1).apply {
    addElement("isRegistrationEnabled", isOptional = false)
  }

  /**
   * The class has no type parameters, so no serializers are needed for them.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

  override fun serialize(encoder: Encoder, value: UserRegistrationConfig) {
    val compositeOutput = encoder.beginStructure(descriptor)
    UserRegistrationConfig.`write$Self$core_defaultRelease`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): UserRegistrationConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var local0: Boolean = false
    // Each bit marks a field that was present in the input
    var bitMask0 = 0
    loopBody@while (true) {
      // A repeated element overwrites local0 and leaves the mask at 1.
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
    // Only two outcomes reach the constructor: mask 0 with false, or mask 1 with the decoded flag.
    return UserRegistrationConfig(bitMask0, local0, null)
  }
}
