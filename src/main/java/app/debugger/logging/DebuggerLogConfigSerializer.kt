/*
 * Reads and writes a debugger log config as a structure of three elements: an int log level, a
 * logging flag and a long expiry time. Decoding loops over element indices until the decoder
 * reports done. It records which elements arrived in a bit mask and passes that mask, with the
 * values, to the config's constructor. Encoding opens a structure and lets the config write its
 * own fields into it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.debugger.logging

import com.moengage.core.internal.model.logging.DebuggerLogConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object DebuggerLogConfigSerializer : GeneratedSerializer<DebuggerLogConfig> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.internal.model.logging.DebuggerLogConfig", this, 3).apply {
    addElement("logLevel", false)
    addElement("isLoggingEnabled", false)
    addElement("expiryTime", false)
  }

  /**
   * Serializers in element-index order, so index 0 is the int, 1 the boolean and 2 the long.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(IntSerializer, BooleanSerializer, LongSerializer)

  override fun deserialize(decoder: Decoder): DebuggerLogConfig {
    // These defaults stay in place for any element the input omits.
    var logLevel = 0
    var isLoggingEnabled = false
    var expiryTime = 0L
    val seen1: Int
    val input = decoder.beginStructure(descriptor)
    // Bit mask of the elements that were read
    var x = 0
    while (true) {
      val index = input.decodeElementIndex(descriptor)
      // An index outside 0 to 2 throws UnknownFieldException rather than being skipped.
      when (index) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          logLevel = input.decodeIntElement(descriptor, 0)
          x = x or 0b1
        }
        1 -> {
          isLoggingEnabled = input.decodeBooleanElement(descriptor, 1)
          x = x or 0b10
        }
        2 -> {
          expiryTime = input.decodeLongElement(descriptor, 2)
          x = x or 0b100
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // For example, an input with only logLevel and expiryTime gives 0b101, which is 5.
    seen1 = x
    input.endStructure(descriptor)

    return DebuggerLogConfig(
      seen1 = seen1,
      logLevel = logLevel,
      isLoggingEnabled = isLoggingEnabled,
      expiryTime = expiryTime,
      null,
    )
  }

  override fun serialize(encoder: Encoder, `value`: DebuggerLogConfig) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    DebuggerLogConfig.`write$Self$core_defaultRelease`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
