/*
 * Holds a user id and session id pair as a proto3 message and moves it to and from protobuf bytes.
 * The companion ADAPTER writes each id only when it is non-empty and reads absent ids back as
 * empty strings. It also carries any unrecognised tags through unknownFields so they survive a
 * decode-encode round trip. Both encoders produce the same byte layout, tag 1, then tag 2, then
 * unknown fields; one writes forwards and the other backwards.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Both ids default to the empty string, which encodes to nothing, so DominantSpeakerChanged() with
 * no unknown fields has an encoded size of 0.
 */
public class DominantSpeakerChanged(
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
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DominantSpeakerChanged, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Builders are deprecated")
  override public fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    user_id: String = this.user_id,
    session_id: String = this.session_id,
    unknownFields: ByteString = this.unknownFields,
  ): DominantSpeakerChanged = DominantSpeakerChanged(user_id, session_id, unknownFields)

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DominantSpeakerChanged) return false
    // Messages carrying different unrecognised bytes are unequal even when both ids match.
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (session_id != other.session_id) return false
    return true
  }

  override public fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached after the first call, but a computed value of 0 is not cached and is
    // rebuilt on each call. The ids fold in as result * 37 + hash, user_id before session_id.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + session_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    // Both ids appear in the text even when empty.
    result += """user_id=${sanitize(user_id)}"""
    result += """session_id=${sanitize(session_id)}"""
    return result.joinToString(prefix = "DominantSpeakerChanged{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DominantSpeakerChanged> = object :
        ProtoAdapter<DominantSpeakerChanged>(FieldEncoding.LENGTH_DELIMITED,
        DominantSpeakerChanged::class,
        "type.googleapis.com/stream.video.sfu.event.DominantSpeakerChanged",
        Syntax.PROTO_3,
        null,
        "video/sfu/event/events.proto") {
      override public fun encodedSize(`value`: DominantSpeakerChanged): Int {
        var size = value.unknownFields.size
        // For example, user_id "u1" with an empty session_id gives 4 bytes plus unknown fields.
        // The tag and the length take one byte each for short strings, and the two characters take
        // two.
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.session_id)
        return size
      }

      override public fun encode(writer: ProtoWriter, `value`: DominantSpeakerChanged): Unit {
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        writer.writeBytes(value.unknownFields)
      }

      override public fun encode(writer: ReverseProtoWriter, `value`: DominantSpeakerChanged):
          Unit {
        // The reverse writer prepends, so writing unknown fields first and tag 2 before tag 1
        // yields the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
      }

      override public fun decode(reader: ProtoReader): DominantSpeakerChanged {
        var user_id = ""
        var session_id = ""
        val token = reader.beginMessage()
        while (true) {
          // -1 ends the loop. Any tag other than 1 or 2 is skipped and buffered for unknownFields,
          // and a repeated id tag keeps the last value read.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> user_id = ProtoAdapter.STRING.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DominantSpeakerChanged(
          user_id = user_id,
          session_id = session_id,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction keeps both ids and clears only the unknown fields.
      override public fun redact(`value`: DominantSpeakerChanged): DominantSpeakerChanged =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
