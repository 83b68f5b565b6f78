/*
 * Converts an environment configuration holding one required environment value to and from
 * kotlinx.serialization formats. The element's serializer is not named here; it is taken from the
 * class's `$childSerializers` array at index 0. The same entry is used both in childSerializers
 * and in deserialize, so encoding and decoding agree. serialize wraps the class's write function
 * in beginStructure and endStructure. deserialize loops until DECODE_DONE and passes the decoded
 * value with a one-bit mask to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.MoEngageEnvironmentConfig
import com.moengage.core.MoEngageEnvironment as Environment
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MoEngageEnvironmentConfigSerializer : GeneratedSerializer<MoEngageEnvironmentConfig> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.MoEngageEnvironmentConfig", this, 1).apply {
    addElement("environment", isOptional = false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * Reads position 0 of the class's shared serializer array, so the descriptor's element type is
   * whatever that array holds.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MoEngageEnvironmentConfig.`$childSerializers`[0])

  override fun serialize(encoder: Encoder, value: MoEngageEnvironmentConfig) {
    val compositeOutput = encoder.beginStructure(descriptor)
    MoEngageEnvironmentConfig.`write$Self$core_defaultRelease`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): MoEngageEnvironmentConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Stays null until element 0 is decoded, so a structure without it reaches the constructor as
    // null with mask 0.
    var local0: Environment? = null
    // Each bit marks a field that was present in the input
    var bitMask0 = 0
    loopBody@while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          // The result is cast to the environment type. The current local is passed in as the
          // previous value, in case the element repeats.
          local0 = (compositeDecoder.decodeSerializableElement(descriptor, 0, MoEngageEnvironmentConfig.`$childSerializers`[0], local0) as Environment?)
          bitMask0 = bitMask0 or 0b1
        }
        CompositeDecoder.DECODE_DONE -> break@loopBody
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return MoEngageEnvironmentConfig(bitMask0, local0, null)
  }
}
