/*
 * Models an event carrying a call id string and an optional Participant, with the same wire layout
 * as ParticipantLeft: call_cid at tag 1, participant at tag 2 and anything else kept in
 * unknownFields. The companion ADAPTER sizes, writes and reads the bytes, omitting fields at their
 * default and restoring those defaults on decode. copy produces modified instances. redact passes
 * the participant through Participant.ADAPTER.redact and discards the unknown fields.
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

class ParticipantUpdated(
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "callCid", label = WireField.Label.OMIT_IDENTITY, tag = 1)
  val call_cid: String = "",
  @field:WireField(adapter = "stream.video.sfu.models.Participant#ADAPTER", label = WireField.Label.OMIT_IDENTITY, tag = 2)
  val participant: Participant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ParticipantUpdated, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; changed instances come from copy.
   */
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    call_cid: String = this.call_cid,
    participant: Participant? = this.participant,
    unknownFields: ByteString = this.unknownFields)
      = ParticipantUpdated(call_cid, participant, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParticipantUpdated) return false
    // Unknown fields are compared first, and differing unrecognized bytes make otherwise equal
    // events unequal.
    if (unknownFields != other.unknownFields) return false
    if (this.call_cid != other.call_cid) return false
    if (this.participant != other.participant) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 marks an empty cache, so a
    // true hash of 0 is recomputed on each call. The value is (u*37 + c)*37 + p, where u, c and p
    // are the hashes of unknownFields, call_cid and participant, and p is 0 when participant is
    // null.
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
    // call_cid is always listed, even when empty, while participant appears only when non-null.
    result += """call_cid=${sanitize(call_cid)}"""
    if (participant != null) result += """participant=$participant"""
    return result.joinToString(prefix = "ParticipantUpdated{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ParticipantUpdated> = object : ProtoAdapter<ParticipantUpdated>(
      FieldEncoding.LENGTH_DELIMITED, 
      stream.video.sfu.event.ParticipantUpdated::class, 
      "type.googleapis.com/stream.video.sfu.event.ParticipantUpdated", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(value: ParticipantUpdated): Int {
        var size = value.unknownFields.size
        // Each term counts the key, the length prefix and the payload. An empty call_cid adds
        // nothing, which matches encode skipping it.
        if (value.call_cid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.call_cid)
        if (value.participant != null) size += Participant.ADAPTER.encodedSizeWithTag(2, value.participant)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ParticipantUpdated) {
        if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
        if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2, value.participant)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ParticipantUpdated) {
        // Fields are written last-to-first because the reverse writer prepends, and this gives the
        // same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2, value.participant)
        if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
      }

      override fun decode(reader: ProtoReader): ParticipantUpdated {
        var call_cid: String = ""
        var participant: Participant? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          // A duplicate tag 2 replaces the earlier participant rather than merging with it. Tags
          // other than 1 and 2 are kept as unknown fields until the end marker -1.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> call_cid = ProtoAdapter.STRING.decode(reader)
            2 -> participant = Participant.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParticipantUpdated(
          call_cid = call_cid,
          participant = participant,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Unknown bytes are cleared, so a redacted message re-encodes only its declared fields.
      override fun redact(`value`: ParticipantUpdated): ParticipantUpdated = value.copy(
        participant = value.participant?.let(Participant.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
