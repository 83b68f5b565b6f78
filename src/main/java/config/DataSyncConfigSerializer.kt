/*
 * Maps a data sync configuration to and from a three-element structure of boolean, long and
 * boolean using kotlinx.serialization. serialize brackets the class's write function between
 * beginStructure and endStructure on one descriptor. deserialize loops over the element indices
 * reported by the decoder until DECODE_DONE, keeping each decoded value and setting one mask bit
 * per element, then passes the mask and the three values to the class constructor. All three
 * elements are declared non-optional, and their order fixes the indices 0, 1 and 2 used everywhere
 * else in the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.DataSyncConfig
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DataSyncConfigSerializer : GeneratedSerializer<DataSyncConfig> {
  /**
   * The addElement order gives index 0 to the periodic flag, 1 to the interval and 2 to the
   * background flag; childSerializers must list types in the same order.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.DataSyncConfig", this, 3).apply {
    addElement("isPeriodicSyncEnabled", isOptional = false)
    addElement("periodicSyncInterval", isOptional = false)
    addElement("isBackgroundSyncEnabled", isOptional = false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer, LongSerializer, BooleanSerializer)

  override fun serialize(encoder: Encoder, value: DataSyncConfig) {
    val compositeOutput = encoder.beginStructure(descriptor)
    DataSyncConfig.`write$Self$core_defaultRelease`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): DataSyncConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var local0: Boolean = false
    // The interval is decoded as a Long, so the child serializer at index 1 must stay
    // LongSerializer to agree.
    var local1: Long = 0L
    var local2: Boolean = false
    // Each bit marks a field that was present in the input
    var bitMask0 = 0
    loopBody@while (true) {
      // Elements may arrive in any order. A repeated key overwrites the earlier value and sets the
      // same bit again, so the mask is unchanged.
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = (compositeDecoder.decodeBooleanElement(descriptor, 0))
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          local1 = (compositeDecoder.decodeLongElement(descriptor, 1))
          bitMask0 = bitMask0 or 0b10
        }
        2 -> {
          local2 = (compositeDecoder.decodeBooleanElement(descriptor, 2))
          bitMask0 = bitMask0 or 0b100
        }
        CompositeDecoder.DECODE_DONE -> break@loopBody
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: a complete input gives 0b1 or 0b10 or 0b100 = 7, and omitting the interval gives 5
    // with local1 left at 0L.
    return DataSyncConfig(bitMask0, local0, local1, local2, null)
  }
}
