/*
 * Maps a screen name tracking configuration to and from kotlinx.serialization formats as a
 * structure of a required boolean and a required set of strings. The set's serializer is taken
 * from the class's `$childSerializers` array at index 1, in both childSerializers and deserialize,
 * so both directions use one serializer. serialize wraps the class's write function in
 * beginStructure and endStructure. deserialize decodes elements in any order until DECODE_DONE,
 * tracks them in a two-bit mask, and passes the mask and values to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.ScreenNameTrackingConfig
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

object ScreenNameTrackingConfigSerializer : GeneratedSerializer<ScreenNameTrackingConfig> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.ScreenNameTrackingConfig", this, 2).apply {
    addElement("isPackageFilteringEnabled", isOptional = false)
    addElement("whitelistedPackages", isOptional = false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * Index 0 uses BooleanSerializer directly; only index 1 comes from the shared array.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer, ScreenNameTrackingConfig.`$childSerializers`[1])

  override fun serialize(encoder: Encoder, value: ScreenNameTrackingConfig) {
    val compositeOutput = encoder.beginStructure(descriptor)
    ScreenNameTrackingConfig.`write$Self$core_defaultRelease`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): ScreenNameTrackingConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var local0: Boolean = false
    // Stays null until the set element is decoded, so a missing element reaches the constructor as
    // null.
    var local1: Set<String>? = null
    // Each bit marks a field that was present in the input
    var bitMask0 = 0
    loopBody@while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = (compositeDecoder.decodeBooleanElement(descriptor, 0))
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          // The set's element type is erased at runtime, so the cast to Set<String> cannot be
          // checked and the warning is suppressed. The current set is passed as the previous value
          // in case the element repeats.
          @Suppress("UNCHECKED_CAST")
          local1 = (compositeDecoder.decodeSerializableElement(descriptor, 1, ScreenNameTrackingConfig.`$childSerializers`[1], local1) as Set<String>?)
          bitMask0 = bitMask0 or 0b10
        }
        CompositeDecoder.DECODE_DONE -> break@loopBody
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: input with only the package list gives mask 0b10 = 2, with local0 left false.
    return ScreenNameTrackingConfig(bitMask0, local0, local1, null)
  }
}
