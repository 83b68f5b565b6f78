/*
 * Reads and writes a logging configuration as a structure with an int level at index 0 and a
 * boolean release-build flag at index 1, both declared optional in the descriptor. serialize
 * delegates field output to the class's write function between beginStructure and endStructure.
 * deserialize decodes whichever of the two elements the input contains, in any order, tracks them
 * in a two-bit mask, and builds the object through the constructor that takes that mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.LogConfig
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LogConfigSerializer : GeneratedSerializer<LogConfig> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.LogConfig", this, 2).apply {
    // Both elements are marked optional, so a format may legally supply neither.
    addElement("level", isOptional = true)
    addElement("isEnabledForReleaseBuild", isOptional = true)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, BooleanSerializer)

  override fun serialize(encoder: Encoder, value: LogConfig) {
    val compositeOutput = encoder.beginStructure(descriptor)
    LogConfig.`write$Self$core_defaultRelease`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): LogConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Defaults of 0 and false are what reach the constructor for any element absent from the
    // input.
    var local0: Int = 0
    var local1: Boolean = false
    // Each bit marks a field that was present in the input
    var bitMask0 = 0
    loopBody@while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = (compositeDecoder.decodeIntElement(descriptor, 0))
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          local1 = (compositeDecoder.decodeBooleanElement(descriptor, 1))
          bitMask0 = bitMask0 or 0b10
        }
        CompositeDecoder.DECODE_DONE -> break@loopBody
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: input with only the flag yields mask 0b10 = 2 and level 0, while an empty structure
    // yields mask 0 with both defaults.
    return LogConfig(bitMask0, local0, local1, null)
  }
}
