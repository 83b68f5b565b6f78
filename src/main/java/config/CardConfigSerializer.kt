/*
 * Converts a card configuration object to and from any kotlinx.serialization format as a structure
 * of four elements: two ints, a string and a boolean. Encoding opens a structure, lets the class's
 * own write function emit the fields against the shared descriptor, then closes it. Decoding reads
 * elements by index in whatever order the format yields them, records each one seen in a bit mask,
 * and hands the values and the mask to the class constructor. The element order in the descriptor,
 * in childSerializers and in the when branches must stay identical, since indices 0 to 3 tie them
 * together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package config

import com.moengage.core.config.CardConfig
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
import kotlinx.serialization.internal.StringSerializer

object CardConfigSerializer : GeneratedSerializer<CardConfig> {
  /**
   * Passing this lets the descriptor take element types from childSerializers. The first two
   * elements are flagged optional and the last two are not.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.CardConfig", this, 4).apply {
    addElement("cardPlaceHolderImage", isOptional = true)
    addElement("inboxEmptyImage", isOptional = true)
    addElement("cardsDateFormat", isOptional = false)
    addElement("isSwipeRefreshEnabled", isOptional = false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * Entries line up by position with the addElement calls, so index 2 must stay the string
   * serializer for cardsDateFormat.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, IntSerializer, StringSerializer, BooleanSerializer)

  override fun serialize(encoder: Encoder, value: CardConfig) {
    val compositeOutput = encoder.beginStructure(descriptor)
    CardConfig.`write$Self$core_defaultRelease`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
  override fun deserialize(decoder: Decoder): CardConfig {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Each local starts at its type default and keeps it when its element never appears; local2
    // stays null in that case.
    var local0: Int = 0
    var local1: Int = 0
    var local2: String? = null
    var local3: Boolean = false
    // Each bit marks a field that was present in the input
    var bitMask0 = 0
    loopBody@while (true) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        0 -> {
          local0 = (compositeDecoder.decodeIntElement(descriptor, 0))
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          local1 = (compositeDecoder.decodeIntElement(descriptor, 1))
          bitMask0 = bitMask0 or 0b10
        }
        2 -> {
          local2 = (compositeDecoder.decodeStringElement(descriptor, 2))
          bitMask0 = bitMask0 or 0b100
        }
        3 -> {
          local3 = (compositeDecoder.decodeBooleanElement(descriptor, 3))
          bitMask0 = bitMask0 or 0b1000
        }
        // DECODE_DONE ends the loop, and any index outside 0 to 3 throws UnknownFieldException
        // rather than being skipped.
        CompositeDecoder.DECODE_DONE -> break@loopBody
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: input holding only cardsDateFormat and isSwipeRefreshEnabled sets 0b100 and 0b1000,
    // so the mask passed is 12 and both image ints arrive as 0.
    return CardConfig(bitMask0, local0, local1, local2, local3, null)
  }
}
