/*
 * Describes one participant's connection quality, keyed by user id and session id, as a proto3
 * message, and converts it to and from bytes. The companion ADAPTER follows proto3 defaults: an
 * empty string or CONNECTION_QUALITY_UNSPECIFIED is never written, and decoding yields the same
 * value when the field is absent. A default value and a missing one therefore cannot be told
 * apart. Quality numbers that the local ConnectionQuality does not know are kept as unknown fields
 * rather than failing the decode. ConnectionQualityChanged nests a list of these messages and
 * relies on this adapter for each element.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import stream.video.sfu.models.ConnectionQuality

/**
 * All three properties default to their proto3 identity values, so ConnectionQualityInfo() with
 * empty unknownFields encodes to zero bytes.
 */
public class ConnectionQualityInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userId",
  )
  public val user_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sessionId",
  )
  public val session_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "stream.video.sfu.models.ConnectionQuality#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "connectionQuality",
  )
  public val connection_quality: ConnectionQuality = ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConnectionQualityInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are deprecated")
  override public fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    user_id: String = this.user_id,
    session_id: String = this.session_id,
    connection_quality: ConnectionQuality = this.connection_quality,
    unknownFields: ByteString = this.unknownFields,
  ): ConnectionQualityInfo = ConnectionQualityInfo(user_id, session_id, connection_quality,
      unknownFields)

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectionQualityInfo) return false
    // Unknown fields take part in equality, including unrecognised quality numbers that decode
    // stored there.
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (session_id != other.session_id) return false
    if (connection_quality != other.connection_quality) return false
    return true
  }

  override public fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty, so a hash that computes to 0 is recomputed on each call. Each
    // field folds in as result * 37 + field hash, in declaration order.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + connection_quality.hashCode()
      super.hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed even when it holds its default value, unlike
    // ConnectionQualityChanged, which omits an empty list.
    result += """user_id=${sanitize(user_id)}"""
    result += """session_id=${sanitize(session_id)}"""
    result += """connection_quality=$connection_quality"""
    return result.joinToString(prefix = "ConnectionQualityInfo{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectionQualityInfo> = object :
        ProtoAdapter<ConnectionQualityInfo>(FieldEncoding.LENGTH_DELIMITED,
        ConnectionQualityInfo::class,
        "type.googleapis.com/stream.video.sfu.event.ConnectionQualityInfo",
        Syntax.PROTO_3,
        null,
        "video/sfu/event/events.proto") {
      override public fun encodedSize(`value`: ConnectionQualityInfo): Int {
        var size = value.unknownFields.size
        // For example, user_id "abc" adds 5 bytes: one for tag 1 with its wire type, one for the
        // length 3, and three for the characters. An empty id adds none.
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.session_id)
        // The enum is compared by identity because each constant is a single instance. A set value
        // costs its tag byte plus the varint of its number.
        if (value.connection_quality !== ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED) size +=
            ConnectionQuality.ADAPTER.encodedSizeWithTag(3, value.connection_quality)
        return size
      }

      override public fun encode(writer: ProtoWriter, `value`: ConnectionQualityInfo): Unit {
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.connection_quality !== ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED)
            ConnectionQuality.ADAPTER.encodeWithTag(writer, 3, value.connection_quality)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown fields come first here, followed by fields in descending tag order, because
      // the reverse writer prepends. This leaves the output in the same order as the forward
      // encode: tags 1, 2, 3, then unknown fields.
      override public fun encode(writer: ReverseProtoWriter, `value`: ConnectionQualityInfo): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.connection_quality !== ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED)
            ConnectionQuality.ADAPTER.encodeWithTag(writer, 3, value.connection_quality)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
      }

      override public fun decode(reader: ProtoReader): ConnectionQualityInfo {
        var user_id = ""
        var session_id = ""
        var connection_quality = ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message's bytes. A field seen more than once
          // keeps the last value read.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> user_id = ProtoAdapter.STRING.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            3 -> try {
              connection_quality = ConnectionQuality.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ConnectionQualityInfo(
          user_id = user_id,
          session_id = session_id,
          connection_quality = connection_quality,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknown fields are cleared; user_id, session_id and connection_quality pass through
      // unchanged.
      override public fun redact(`value`: ConnectionQualityInfo): ConnectionQualityInfo =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
