/*
 * Describes a call's state (participants, an optional start Instant, an optional participant count
 * and pins) and maps it to and from protobuf through the companion ADAPTER. The constructor takes
 * plain lists and stores immutable copies, so later changes to the caller's lists do not reach the
 * instance. Both lists are encoded element by element under tags 1 and 4. The two nullable fields
 * are written only when non-null, so null and absent look the same on the wire. Decoding appends
 * to mutable lists in read order and passes them to the constructor, which copies them into the
 * read-only properties.
 */
package stream.video.sfu.models

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

import java.time.Instant

@Suppress("DEPRECATION")
class CallState(
  participants: List<Participant> = emptyList(),
  @field:WireField(
    label = WireField.Label.OMIT_IDENTITY,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "startedAt",
    tag = 2,
  )
  public val started_at: Instant? = null,
  @field:WireField(
    label = WireField.Label.OMIT_IDENTITY,
    adapter = "stream.video.sfu.models.ParticipantCount#ADAPTER",
    jsonName = "participantCount",
    tag = 3,
  )
  public val participant_count: ParticipantCount? = null,
  pins: List<Pin> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallState, Nothing>(ADAPTER, unknownFields) {
  /**
   * Stored as an immutable copy of the constructor argument, so this list cannot be changed
   * through the property and equality stays stable.
   */
  @field:WireField(
    label = WireField.Label.REPEATED,
    adapter = "stream.video.sfu.models.Participant#ADAPTER",
    tag = 1,
  )
  public val participants: List<Participant> = immutableCopyOf("participants", participants)

  /**
   * Same copy rule as participants. Pin order is kept exactly as it was given or decoded.
   */
  @field:WireField(
    label = WireField.Label.REPEATED,
    adapter = "stream.video.sfu.models.Pin#ADAPTER",
    tag = 4,
  )
  public val pins: List<Pin> = immutableCopyOf("pins", pins)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; copy is the way to derive a changed state.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * List equality is element by element and in order, so the same participants in a different
   * order give unequal states. unknownFields count as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallState) return false
    if (unknownFields != other.unknownFields) return false
    if (participants != other.participants) return false
    if (started_at != other.started_at) return false
    if (participant_count != other.participant_count) return false
    if (pins != other.pins) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base's hashCode field, with 0 meaning not computed yet. Null
    // optional fields contribute 0 to the mix.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + participants.hashCode()
      result = result * 37 + (started_at?.hashCode() ?: 0)
      result = result * 37 + (participant_count?.hashCode() ?: 0)
      result = result * 37 + pins.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are omitted, so a default instance prints as CallState{}.
    if (participants.isNotEmpty()) result += "participants=$participants"
    if (started_at != null) result += "started_at=$started_at"
    if (participant_count != null) result += "participant_count=$participant_count"
    if (pins.isNotEmpty()) result += "pins=$pins"
    return result.joinToString(prefix = "CallState{", separator = ", ", postfix = "}")
  }

  public fun copy(
    participants: List<Participant> = this.participants,
    started_at: Instant? = this.started_at,
    participant_count: ParticipantCount? = this.participant_count,
    pins: List<Pin> = this.pins,
    unknownFields: ByteString = this.unknownFields,
  ): CallState = CallState(participants, started_at, participant_count, pins, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CallState> = object : ProtoAdapter<CallState>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallState::class, 
      "type.googleapis.com/stream.video.sfu.models.CallState", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      // The list sizes are added without a check because an empty list adds nothing through the
      // repeated adapter. The optional fields add bytes only when present.
      override fun encodedSize(`value`: CallState): Int {
        var size = value.unknownFields.size
        size += Participant.ADAPTER.asRepeated().encodedSizeWithTag(1, value.participants)
        if (value.started_at != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.started_at)
        if (value.participant_count != null) size += ParticipantCount.ADAPTER.encodedSizeWithTag(3, value.participant_count)
        size += Pin.ADAPTER.asRepeated().encodedSizeWithTag(4, value.pins)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CallState) {
        // Each participant is written as its own tag-1 record, in list order.
        Participant.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.participants)
        if (value.started_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.started_at)
        if (value.participant_count != null) ParticipantCount.ADAPTER.encodeWithTag(writer, 3, value.participant_count)
        Pin.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.pins)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer runs the steps in the opposite order so that the final bytes match the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CallState) {
        writer.writeBytes(value.unknownFields)
        Pin.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.pins)
        if (value.participant_count != null) ParticipantCount.ADAPTER.encodeWithTag(writer, 3, value.participant_count)
        if (value.started_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.started_at)
        Participant.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.participants)
      }

      // Repeated tags are handled by kind. Each tag 1 or 4 appends another element, while a second
      // tag 2 or 3 replaces the earlier value instead of merging with it.
      override fun decode(reader: ProtoReader): CallState {
        val participants = mutableListOf<Participant>()
        var started_at: Instant? = null
        var participant_count: ParticipantCount? = null
        val pins = mutableListOf<Pin>()
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> participants.add(Participant.ADAPTER.decode(reader))
            2 -> started_at = ProtoAdapter.INSTANT.decode(reader)
            3 -> participant_count = ParticipantCount.ADAPTER.decode(reader)
            4 -> pins.add(Pin.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CallState(
          participants = participants,
          started_at = started_at,
          participant_count = participant_count,
          pins = pins,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction goes through each participant, each pin and the count using their own adapters.
      // started_at goes through the INSTANT adapter's redact, and the unknown bytes are dropped.
      override fun redact(`value`: CallState): CallState = value.copy(
        participants = value.participants.redactElements(Participant.ADAPTER),
        started_at = value.started_at?.let(ProtoAdapter.INSTANT::redact),
        participant_count = value.participant_count?.let(ParticipantCount.ADAPTER::redact),
        pins = value.pins.redactElements(Pin.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
