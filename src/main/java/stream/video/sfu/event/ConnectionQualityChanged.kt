/*
 * Holds a batch of per-participant connection quality readings as one protobuf message and
 * converts it to and from the wire format. The class keeps a list of ConnectionQualityInfo entries
 * plus any unrecognised bytes. Its companion ADAPTER sizes, writes, reads and redacts these
 * messages, and hands each list element to ConnectionQualityInfo.ADAPTER. Decoding appends one
 * element for each occurrence of tag 1, so element order on the wire is kept. Unknown tags survive
 * a decode-encode round trip through unknownFields.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class ConnectionQualityChanged(
  connection_quality_updates: List<ConnectionQualityInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConnectionQualityChanged, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.event.ConnectionQualityInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "connectionQualityUpdates",
  )
  /**
   * The property holds an immutable copy, so later changes to the caller's list do not reach the
   * message. An empty list means no entries and encodes to zero bytes.
   */
  public val connection_quality_updates: List<ConnectionQualityInfo> =
      immutableCopyOf("connection_quality_updates", connection_quality_updates)

  @Deprecated(message = "Builders are deprecated")
  override public fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(connection_quality_updates: List<ConnectionQualityInfo> =
      this.connection_quality_updates, unknownFields: ByteString = this.unknownFields):
      ConnectionQualityChanged = ConnectionQualityChanged(connection_quality_updates, unknownFields)

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectionQualityChanged) return false
    // Unknown fields take part in equality, so two messages with the same updates but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (connection_quality_updates != other.connection_quality_updates) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, where 0 means not yet computed, so a hash that comes
   * out as 0 is recomputed on every call. The value is built as unknownFields hash * 37 + list
   * hash.
   */
  override public fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + connection_quality_updates.hashCode()
      super.hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    // The field is left out of the text entirely when the list is empty, which leaves only the
    // braces around the prefix.
    if (connection_quality_updates.isNotEmpty()) result +=
        """connection_quality_updates=$connection_quality_updates"""
    return result.joinToString(prefix = "ConnectionQualityChanged{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectionQualityChanged> = object :
        ProtoAdapter<ConnectionQualityChanged>(FieldEncoding.LENGTH_DELIMITED,
        ConnectionQualityChanged::class,
        "type.googleapis.com/stream.video.sfu.event.ConnectionQualityChanged",
        Syntax.PROTO_3,
        null,
        "video/sfu/event/events.proto") {
      override public fun encodedSize(`value`: ConnectionQualityChanged): Int {
        var size = value.unknownFields.size
        // Each element costs its tag, a length prefix and its own encoded size. An empty list adds
        // nothing, so such a message's size is just its unknown field bytes.
        size += ConnectionQualityInfo.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.connection_quality_updates)
        return size
      }

      override public fun encode(writer: ProtoWriter, `value`: ConnectionQualityChanged): Unit {
        ConnectionQualityInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.connection_quality_updates)
        writer.writeBytes(value.unknownFields)
      }

      override public fun encode(writer: ReverseProtoWriter, `value`: ConnectionQualityChanged):
          Unit {
        // The reverse writer fills its buffer from the end, so unknown fields go first here in
        // order to land last in the output. This matches the forward encode byte for byte.
        writer.writeBytes(value.unknownFields)
        ConnectionQualityInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.connection_quality_updates)
      }

      override public fun decode(reader: ProtoReader): ConnectionQualityChanged {
        val connection_quality_updates = mutableListOf<ConnectionQualityInfo>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Every tag-1 field decodes one nested element and appends it, so repeated tags
            // accumulate rather than overwrite.
            1 -> connection_quality_updates.add(ConnectionQualityInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ConnectionQualityChanged(
          connection_quality_updates = connection_quality_updates,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction drops unknown fields here and, through ConnectionQualityInfo's redact, in every
      // element. The known fields of each element are kept as they are.
      override public fun redact(`value`: ConnectionQualityChanged): ConnectionQualityChanged =
          value.copy(
        connection_quality_updates =
            value.connection_quality_updates.redactElements(ConnectionQualityInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at zero for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
