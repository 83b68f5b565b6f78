/*
 * Models a protobuf proto3 message carrying a user id, a session id, a TrackType and a paused
 * flag, plus any unrecognised fields as raw bytes. The companion ADAPTER writes a field only when
 * it differs from its proto3 default ("" , TRACK_TYPE_UNSPECIFIED, false), so an all-default
 * message with no unknown bytes encodes to zero bytes. Decoding starts from those same defaults,
 * so omitted fields come back unchanged. Both encoders and encodedSize apply the same default
 * checks, and they must stay in step or the computed size will not match the bytes written.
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
import com.squareup.wire.internal.sanitize
import stream.video.sfu.models.TrackType

public class InboundVideoState(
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
    adapter = "stream.video.sfu.models.TrackType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "trackType",
  )
  public val track_type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED,
  paused: Boolean = false,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<InboundVideoState, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val paused: Boolean = paused

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InboundVideoState) return false
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (session_id != other.session_id) return false
    if (track_type != other.track_type) return false
    if (paused != other.paused) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash uses the same scheme as InboundStateNotification, chaining unknownFields,
    // user_id, session_id, track_type and paused with a factor of 37. A value of 0 means it has
    // not been computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + track_type.hashCode()
      result = result * 37 + paused.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed even at its default, unlike the list in InboundStateNotification;
    // strings pass through sanitize first.
    result += """user_id=${sanitize(user_id)}"""
    result += """session_id=${sanitize(session_id)}"""
    result += """track_type=$track_type"""
    result += """paused=$paused"""
    return result.joinToString(prefix = "InboundVideoState{", separator = ", ", postfix = "}")
  }

  public fun copy(
    user_id: String = this.user_id,
    session_id: String = this.session_id,
    track_type: TrackType = this.track_type,
    paused: Boolean = this.paused,
    unknownFields: UnknownFields = this.unknownFields,
  ): InboundVideoState = InboundVideoState(user_id, session_id, track_type, paused, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<InboundVideoState> = object : ProtoAdapter<InboundVideoState>(
      FieldEncoding.LENGTH_DELIMITED, 
      InboundVideoState::class, 
      "type.googleapis.com/stream.video.sfu.event.InboundVideoState", 
      PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(`value`: InboundVideoState): Int {
        var size = value.unknownFields.size
        // For user_id "ab" this adds 4 bytes: one key byte for tag 1, one length byte, and two
        // content bytes.
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
        if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
        if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED) size +=
            TrackType.ADAPTER.encodedSizeWithTag(3, value.track_type)
        // A true flag costs 2 bytes: one key byte for tag 4 and one varint byte holding 1.
        if (value.paused != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.paused)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InboundVideoState) {
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED) TrackType.ADAPTER.encodeWithTag(writer, 3, value.track_type)
        if (value.paused != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.paused)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse, 4 down to 1, after the unknown bytes. Because the writer
      // fills back to front, the final output reads 1, 2, 3, 4, then the unknown bytes, matching
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: InboundVideoState) {
        writer.writeBytes(value.unknownFields)
        if (value.paused != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.paused)
        if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED) TrackType.ADAPTER.encodeWithTag(writer, 3, value.track_type)
        if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
      }

      override fun decode(reader: ProtoReader): InboundVideoState {
        // These defaults are what an absent field decodes to, mirroring the encoder's omission of
        // default values.
        var user_id: String = ""
        var session_id: String = ""
        var track_type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED
        var paused: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag seen more than once overwrites the earlier value, so the last occurrence wins.
            1 -> user_id = ProtoAdapter.STRING.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            // An enum number that TrackType does not define is stored as an unknown varint under
            // tag 3, not dropped. track_type keeps its earlier value, TRACK_TYPE_UNSPECIFIED if
            // none came before, and re-encoding writes the original number back out.
            3 -> try {
              track_type = TrackType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> paused = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InboundVideoState(
          user_id = user_id,
          session_id = session_id,
          track_type = track_type,
          paused = paused,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all four declared fields as they are and only clears the unknown bytes.
      override fun redact(`value`: InboundVideoState): InboundVideoState = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
