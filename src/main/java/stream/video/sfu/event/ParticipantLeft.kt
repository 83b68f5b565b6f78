/*
 * Models an event carrying a call id string and an optional Participant, and converts it to and
 * from protobuf bytes through the companion ADAPTER. Field 1 is call_cid and field 2 is the
 * participant. Any other tag is kept in unknownFields, so it survives a decode and re-encode.
 * Fields at their default (an empty string or null) are never written, and decode restores those
 * defaults when the field is absent.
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
import stream.video.sfu.models.Participant

class ParticipantLeft(
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "callCid", label = WireField.Label.OMIT_IDENTITY, tag = 1)
  val call_cid: String = "",
  @field:WireField(adapter = "stream.video.sfu.models.Participant#ADAPTER", label = WireField.Label.OMIT_IDENTITY, tag = 2)
  val participant: Participant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ParticipantLeft, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so build changed instances with copy or the constructor.
   */
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    call_cid: String = this.call_cid,
    participant: Participant? = this.participant,
    unknownFields: ByteString = this.unknownFields)
      = ParticipantLeft(call_cid, participant, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParticipantLeft) return false
    // Unknown fields are part of equality, so two events with the same call_cid and participant
    // but different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (this.call_cid != other.call_cid) return false
    if (this.participant != other.participant) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // combined value that happens to be 0 is recomputed on every call. A null participant
    // contributes 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + call_cid.hashCode()
      result = result * 37 + participant.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // call_cid is always listed, even when empty, while participant is shown only when non-null.
    result += """call_cid=${sanitize(call_cid)}"""
    if (participant != null) result += """participant=$participant"""
    return result.joinToString(prefix = "ParticipantLeft{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ParticipantLeft> = object : ProtoAdapter<ParticipantLeft>(
      FieldEncoding.LENGTH_DELIMITED, 
      stream.video.sfu.event.ParticipantLeft::class, 
      "type.googleapis.com/stream.video.sfu.event.ParticipantLeft", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(value: ParticipantLeft): Int {
        var size = value.unknownFields.size
        // Example: a call_cid of "abc" adds 5 bytes: one key byte for tag 1, one length byte and
        // three UTF-8 bytes.
        if (value.call_cid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.call_cid)
        if (value.participant != null) size += Participant.ADAPTER.encodedSizeWithTag(2, value.participant)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ParticipantLeft) {
        if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
        if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2, value.participant)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ParticipantLeft) {
        // The reverse writer fills its buffer from the end, so fields go in the opposite order to
        // the forward encode. This yields the same layout: field 1, then field 2, then the unknown
        // bytes.
        writer.writeBytes(value.unknownFields)
        if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2, value.participant)
        if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
      }

      override fun decode(reader: ProtoReader): ParticipantLeft {
        var call_cid: String = ""
        var participant: Participant? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of the message. A repeated tag overwrites the earlier
          // value. Any other tag is buffered and handed back by endMessageAndGetUnknownFields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> call_cid = ProtoAdapter.STRING.decode(reader)
            2 -> participant = Participant.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParticipantLeft(
          call_cid = call_cid,
          participant = participant,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Only the participant is redacted, through its own adapter; call_cid is kept and the
      // unknown bytes are cleared.
      override fun redact(`value`: ParticipantLeft): ParticipantLeft = value.copy(
        participant = value.participant?.let(Participant.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
