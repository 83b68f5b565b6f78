/*
 * Holds a track type and a muted flag as a proto3 message, and converts it to and from protobuf
 * bytes through the companion ADAPTER. The constructor stores both fields plus the raw bytes of
 * any fields it did not recognize, and equals, hashCode and copy all cover those same three
 * values. On encode, a field at its default (TRACK_TYPE_UNSPECIFIED or false) is not written, so
 * decoding a message without that tag gives back the same default. Unrecognized tags are collected
 * during decode and written back out on encode, so they survive a round trip.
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
import okio.ByteString
import stream.video.sfu.models.TrackType

class TrackMuteState(
    track_type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED,
    muted: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackMuteState, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY matches the checks in the adapter below: the default TRACK_TYPE_UNSPECIFIED
     * produces no bytes at all for tag 1.
     */
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.models.TrackType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "trackType",
    )
    val track_type: TrackType = track_type

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
    )
    val muted: Boolean = muted

    @Deprecated(message = "Builders are not available in Kotlin")
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackMuteState) return false
        // Preserved unknown bytes count toward equality, so two states with the same track_type
        // and muted but different unknownFields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (track_type != other.track_type) return false
        if (muted != other.muted) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, and 0 means "not yet computed"; a state whose real
        // hash is 0 is recomputed on each call. The fields are read-only vals, so a cached value
        // stays valid.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in as result * 37 + hash; for example, a running result of 1
            // and a field hash of 5 give 42.
            result = result * 37 + track_type.hashCode()
            result = result * 37 + muted.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """track_type=$track_type"""
        result += """muted=$muted"""
        return result.joinToString(prefix = "TrackMuteState{", separator = ", ", postfix = "}")
    }

    fun copy(
        track_type: TrackType = this.track_type,
        muted: Boolean = this.muted,
        unknownFields: ByteString = this.unknownFields,
    ): TrackMuteState = TrackMuteState(track_type, muted, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TrackMuteState> = object : ProtoAdapter<TrackMuteState>(
            FieldEncoding.LENGTH_DELIMITED,
            TrackMuteState::class,
            "type.googleapis.com/stream.video.sfu.signal.TrackMuteState",
            Syntax.PROTO_3,
            null,
            "video/sfu/signal_rpc/signal.proto"
        ) {
            // Must agree byte for byte with encode. Unknown bytes are counted at their stored
            // length, and fields at their default add nothing.
            override fun encodedSize(value: TrackMuteState): Int {
                var size = value.unknownFields.size
                if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED) size +=
                    TrackType.ADAPTER.encodedSizeWithTag(1, value.track_type)
                if (value.muted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.muted)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TrackMuteState) {
                if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED) TrackType.ADAPTER.encodeWithTag(writer,
                        1, value.track_type)
                if (value.muted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.muted)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. Writing unknown bytes first and
            // tag 1 last therefore yields the same byte order as the forward encode above.
            override fun encode(writer: ReverseProtoWriter, value: TrackMuteState) {
                writer.writeBytes(value.unknownFields)
                if (value.muted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.muted)
                if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED) TrackType.ADAPTER.encodeWithTag(writer,
                        1, value.track_type)
            }

            override fun decode(reader: ProtoReader): TrackMuteState {
                var track_type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED
                var muted: Boolean = false
                // forEachTag reads tags until the message ends and returns the bytes of every tag
                // passed to readUnknownField or addUnknownField. If a tag appears twice, the later
                // value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number that matches no TrackType constant is kept as an unknown varint
                        // under tag 1, so track_type stays UNSPECIFIED but re-encoding still emits
                        // the original number.
                        1 -> try { track_type = TrackType.ADAPTER.decode(reader) } catch (e: EnumConstantNotFoundException) { reader.addUnknownField(tag,
                                FieldEncoding.VARINT, e.value.toLong()) }
                        2 -> muted = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrackMuteState(
                    track_type = track_type,
                    muted = muted,
                    unknownFields = unknownFields
                )
            }

            // track_type and muted are kept as they are; only the preserved unknown bytes are
            // dropped.
            override fun redact(value: TrackMuteState): TrackMuteState = value.copy(
                unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
