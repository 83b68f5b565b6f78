/*
 * Holds a proto3 event message with a call cid string and an optional Participant, and moves it to
 * and from the protocol buffer wire format through the companion ADAPTER. encodedSize and both
 * encode overloads skip the same defaults, an empty string and a null participant, so the size
 * computed first matches the bytes written. decode reads tags into locals, keeps unrecognized tags
 * as unknownFields and builds one instance at the end. copy, equals, hashCode and toString all
 * work on the same three values.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import stream.video.sfu.models.Participant

class ParticipantJoined(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callCid",
    )
    val call_cid: String = "",
    @field:WireField(
        tag = 2,
        adapter = "stream.video.sfu.models.Participant#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
    )
    val participant: Participant? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ParticipantJoined, Nothing>(ADAPTER, unknownFields) {
    /** @suppress */
    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * A [ProtoAdapter] that efficiently encodes this message into the compact Protocol Buffer
         * wire format and decodes it back into a Kotlin object.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ParticipantJoined> = object : ProtoAdapter<ParticipantJoined>(
            FieldEncoding.LENGTH_DELIMITED, 
            ParticipantJoined::class, 
            "type.googleapis.com/stream.video.sfu.event.ParticipantJoined", 
            PROTO_3, 
            null, 
            "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(`value`: ParticipantJoined): Int {
                var size = value.unknownFields.size
                if (value.call_cid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.call_cid)
                // Only null counts as absent here. A non-null Participant whose own fields are all
                // defaults is still written under tag 2, as a tag and length with an empty body.
                if (value.participant != null) size += Participant.ADAPTER.encodedSizeWithTag(2, value.participant)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ParticipantJoined) {
                if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
                // Forward order is tag 1, tag 2, then the unknown bytes. The null and empty checks
                // mirror encodedSize.
                if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2, value.participant)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ParticipantJoined) {
                writer.writeBytes(value.unknownFields)
                // The reverse writer fills the buffer from the end, so the order flips to unknown
                // bytes, tag 2, tag 1. The resulting byte layout is the same as the forward
                // writer's.
                if (value.participant != null) Participant.ADAPTER.encodeWithTag(writer, 2, value.participant)
                if (value.call_cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_cid)
            }

            override fun decode(reader: ProtoReader): ParticipantJoined {
                var call_cid: String = ""
                var participant: Participant? = null
                // A repeated tag 1 overwrites call_cid. A repeated tag 2 replaces participant with
                // the latest decoded value rather than combining the two.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> call_cid = ProtoAdapter.STRING.decode(reader)
                    2 -> participant = Participant.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                // If tag 2 never appears, participant stays null and call_cid stays empty when tag
                // 1 is absent.
                return ParticipantJoined(
                    call_cid = call_cid,
                    participant = participant,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops the unknown bytes and passes a present participant through
            // Participant.ADAPTER.redact; a null participant stays null. call_cid is kept
            // unchanged.
            override fun redact(`value`: ParticipantJoined): ParticipantJoined = value.copy(
                participant = value.participant?.let(Participant.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Unchanged arguments default to the current values, so copy(participant = null) keeps
     * call_cid and the unknown bytes.
     */
    fun copy(
        call_cid: String = this.call_cid,
        participant: Participant? = this.participant,
        unknownFields: ByteString = this.unknownFields,
    ): ParticipantJoined = ParticipantJoined(call_cid, participant, unknownFields)

    /**
     * Unknown bytes count toward equality, so two messages with the same call_cid and participant
     * can still differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ParticipantJoined) return false
        if (unknownFields != other.unknownFields) return false
        if (call_cid != other.call_cid) return false
        if (participant != other.participant) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the base class's hashCode field, with 0 meaning not yet
        // computed. A null participant contributes 0 to the hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + call_cid.hashCode()
            result = result * 37 + (participant?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // call_cid is always listed, while participant appears only when present, for example
        // ParticipantJoined{call_cid=..., participant=...}.
        result += """call_cid=${sanitize(call_cid)}"""
        if (participant != null) result += """participant=$participant"""
        return result.joinToString(prefix = "ParticipantJoined{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * The method is hidden from Kotlin, and any call throws AssertionError instead of returning a
     * builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
