/*
 * Models a protobuf proto3 message that holds a repeated list of InboundVideoState entries under
 * field tag 1. Its companion ADAPTER sizes, encodes, decodes and redacts the message by handing
 * each element to InboundVideoState.ADAPTER. Decoding gathers elements into a mutable list and
 * passes it through the constructor. Tags other than 1 are kept as raw unknown bytes and written
 * back after the list. Equality and hashing cover both the list and those bytes.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString as UnknownFields
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

public class InboundStateNotification(
  inbound_video_states: List<InboundVideoState> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<InboundStateNotification, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.event.InboundVideoState#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "inboundVideoStates",
  )
  public val inbound_video_states: List<InboundVideoState> =
      immutableCopyOf("inbound_video_states", inbound_video_states)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so copy is the only way to derive a changed instance; the hidden deprecation
   * keeps Kotlin callers from reaching it.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InboundStateNotification) return false
    if (unknownFields != other.unknownFields) return false
    if (inbound_video_states != other.inbound_video_states) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means the hash has not been computed yet. The result is unknownFields
    // hash times 37 plus the list hash, so unknown hash h and list hash L give h*37+L. A result
    // that happens to be 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + inbound_video_states.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as "InboundStateNotification{}".
    if (inbound_video_states.isNotEmpty()) result += """inbound_video_states=$inbound_video_states"""
    return result.joinToString(prefix = "InboundStateNotification{", separator = ", ", postfix = "}")
  }

  public fun copy(
    inbound_video_states: List<InboundVideoState> = this.inbound_video_states,
    unknownFields: UnknownFields = this.unknownFields,
  ): InboundStateNotification = InboundStateNotification(inbound_video_states, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<InboundStateNotification> = object :
        ProtoAdapter<InboundStateNotification>(
      FieldEncoding.LENGTH_DELIMITED, 
      InboundStateNotification::class, 
      "type.googleapis.com/stream.video.sfu.event.InboundStateNotification", 
      PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(`value`: InboundStateNotification): Int {
        var size = value.unknownFields.size
        // Each element is counted with its own tag and length prefix; an empty list adds nothing.
        size += InboundVideoState.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.inbound_video_states)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InboundStateNotification) {
        // The forward writer emits the list first and the unknown bytes last.
        InboundVideoState.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inbound_video_states)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: InboundStateNotification) {
        // A reverse writer builds output back to front, so calling these in the opposite order
        // yields the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        InboundVideoState.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.inbound_video_states)
      }

      override fun decode(reader: ProtoReader): InboundStateNotification {
        val inbound_video_states = mutableListOf<InboundVideoState>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, so entries accumulate in wire order,
            // duplicates included.
            1 -> inbound_video_states.add(InboundVideoState.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InboundStateNotification(
          inbound_video_states = inbound_video_states,
          unknownFields = unknownFields
        )
      }

      // Redaction runs the element adapter's redact on every entry and drops all unknown bytes.
      override fun redact(`value`: InboundStateNotification): InboundStateNotification = value.copy(
        inbound_video_states = value.inbound_video_states.redactElements(InboundVideoState.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
