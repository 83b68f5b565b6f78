/*
 * Holds a user id, a session id, a track type and an optional VideoDimension as a proto3 message,
 * with a companion ADAPTER that sizes, encodes, decodes and redacts it. The two strings are
 * omitted on encode when empty and the track type when UNSPECIFIED, while dimension is written
 * only when non-null, so a decode of absent tags yields exactly those defaults. Tags the decoder
 * does not handle are kept in unknownFields and written back unchanged. Equality, hashing and copy
 * cover all four fields plus unknownFields. Redaction clears unknown bytes here and delegates
 * dimension to VideoDimension.ADAPTER.
 */
package stream.video.sfu.signal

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
import stream.video.sfu.models.TrackType
import stream.video.sfu.models.VideoDimension

class TrackSubscriptionDetails(
    user_id: String = "",
    session_id: String = "",
    track_type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED,
    dimension: VideoDimension? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackSubscriptionDetails, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tags 1–4 fix the wire positions; the adapter below uses the same numbers in every size,
     * encode and decode branch.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userId",
    )
    val user_id: String = user_id

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sessionId",
    )
    val session_id: String = session_id

    @field:WireField(
        tag = 3,
        adapter = "stream.video.sfu.models.TrackType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "trackType",
    )
    val track_type: TrackType = track_type

    /**
     * Unlike the other fields, dimension has no non-null default: null means tag 4 is absent.
     */
    @field:WireField(
        tag = 4,
        adapter = "stream.video.sfu.models.VideoDimension#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
    )
    val dimension: VideoDimension? = dimension

    @Deprecated(message = "Builders are not available in Kotlin")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackSubscriptionDetails) return false
        // Differing preserved unknown bytes make otherwise identical details unequal.
        if (unknownFields != other.unknownFields) return false
        if (user_id != other.user_id) return false
        if (session_id != other.session_id) return false
        if (track_type != other.track_type) return false
        if (dimension != other.dimension) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode with 0 meaning not computed, so a genuine hash of 0
        // is recomputed each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + session_id.hashCode()
            result = result * 37 + track_type.hashCode()
            // Kotlin's hashCode on a nullable value returns 0 for null, so an absent dimension
            // adds 0 at this step.
            result = result * 37 + dimension.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The two strings pass through sanitize, while track_type and dimension print through
        // their own toString.
        result += """user_id=${sanitize(user_id)}"""
        result += """session_id=${sanitize(session_id)}"""
        result += """track_type=$track_type"""
        // A null dimension is left out of the text rather than printed as null.
        if (dimension != null) result += """dimension=$dimension"""
        return result.joinToString(prefix = "TrackSubscriptionDetails{", separator = ", ", postfix = "}")
    }

    fun copy(
        user_id: String = this.user_id,
        session_id: String = this.session_id,
        track_type: TrackType = this.track_type,
        dimension: VideoDimension? = this.dimension,
        unknownFields: ByteString = this.unknownFields,
    ): TrackSubscriptionDetails = TrackSubscriptionDetails(user_id, session_id,
        track_type, dimension, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TrackSubscriptionDetails> = object :
            ProtoAdapter<TrackSubscriptionDetails>(
            FieldEncoding.LENGTH_DELIMITED,
            TrackSubscriptionDetails::class,
            "type.googleapis.com/stream.video.sfu.signal.TrackSubscriptionDetails",
            Syntax.PROTO_3,
            null,
            "video/sfu/signal_rpc/signal.proto"
        ) {
            override fun encodedSize(value: TrackSubscriptionDetails): Int {
                var size = value.unknownFields.size
                // An empty string counts as absent and adds no bytes. For example, user_id "ab"
                // costs one key byte, one length byte and two data bytes, 4 in all.
                if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
                if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.session_id)
                if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED) size +=
                    TrackType.ADAPTER.encodedSizeWithTag(3, value.track_type)
                // Only a non-null dimension is sized, and its nested size comes from
                // VideoDimension.ADAPTER, so this must stay in step with the non-null check in
                // both encode methods.
                if (value.dimension != null) size += VideoDimension.ADAPTER.encodedSizeWithTag(4,
                        value.dimension)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TrackSubscriptionDetails) {
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.session_id)
                if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED) TrackType.ADAPTER.encodeWithTag(writer,
                        3, value.track_type)
                if (value.dimension != null) VideoDimension.ADAPTER.encodeWithTag(writer, 4,
                        value.dimension)
                // Unknown bytes go after the known fields, mirroring the reverse encode, which
                // writes them first from the end.
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written in descending tag order because ReverseProtoWriter prepends; the
            // result matches the forward encode byte for byte.
            override fun encode(writer: ReverseProtoWriter, value: TrackSubscriptionDetails) {
                writer.writeBytes(value.unknownFields)
                if (value.dimension != null) VideoDimension.ADAPTER.encodeWithTag(writer, 4,
                        value.dimension)
                if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED) TrackType.ADAPTER.encodeWithTag(writer,
                        3, value.track_type)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.session_id)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
            }

            override fun decode(reader: ProtoReader): TrackSubscriptionDetails {
                var user_id: String = ""
                var session_id: String = ""
                var track_type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED
                var dimension: VideoDimension? = null
                // Locals start at the proto3 defaults, so any tag missing from the input leaves
                // its field at the default.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> user_id = ProtoAdapter.STRING.decode(reader)
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        // An unmatched track type number is kept as an unknown varint under tag 3
                        // instead of failing the decode, and track_type stays UNSPECIFIED.
                        3 -> try { track_type = TrackType.ADAPTER.decode(reader) } catch (e: EnumConstantNotFoundException) { reader.addUnknownField(tag,
                                FieldEncoding.VARINT, e.value.toLong()) }
                        // A second tag 4 replaces the dimension decoded earlier.
                        4 -> dimension = VideoDimension.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrackSubscriptionDetails(
                    user_id = user_id,
                    session_id = session_id,
                    track_type = track_type,
                    dimension = dimension,
                    unknownFields = unknownFields
                )
            }

            // user_id, session_id and track_type are kept. dimension is redacted through its own
            // adapter when present and stays null otherwise, and unknown bytes are cleared.
            override fun redact(value: TrackSubscriptionDetails): TrackSubscriptionDetails = value.copy(
                dimension = value.dimension?.let(VideoDimension.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
