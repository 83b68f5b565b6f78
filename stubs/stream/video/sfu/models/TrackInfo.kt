/*
 * Models one published track, by id and track type, as a proto3 message that ADAPTER sizes,
 * writes, reads and redacts; the SDK's TrackInfo carries more fields, such as its video layers and
 * mid, which this one lacks.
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
import okio.ByteString

/**
 * Stands in for Stream Video's generated SFU protocol message (the SDK is not served): one published track, by id and kind.
 * Fields at their proto3 defaults are not written; unknown tags are kept as bytes.
 */
public class TrackInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
    public val track_id: String = "",
    @field:WireField(tag = 2, adapter = "stream.video.sfu.models.TrackType#ADAPTER", label = WireField.Label.OMIT_IDENTITY)
    public val track_type: stream.video.sfu.models.TrackType = stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackInfo, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not used", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not used")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackInfo) return false
        return unknownFields == other.unknownFields && track_id == other.track_id && track_type == other.track_type
    }

    /**
     * Rebuilt on every call, unlike Wire's generated messages, which cache the hash in the Message
     * base; the value is the same.
     */
    override fun hashCode(): Int {
        var result = unknownFields.hashCode()
        result = result * 37 + track_id.hashCode()
        result = result * 37 + track_type.hashCode()
        return result
    }

    override fun toString(): String = listOf("track_id=${track_id}", "track_type=${track_type}").joinToString(prefix = "TrackInfo{", separator = ", ", postfix = "}")

    public fun copy(track_id: String = this.track_id, track_type: stream.video.sfu.models.TrackType = this.track_type, unknownFields: ByteString = this.unknownFields): TrackInfo =
        TrackInfo(track_id, track_type, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TrackInfo> = object : ProtoAdapter<TrackInfo>(
            FieldEncoding.LENGTH_DELIMITED, TrackInfo::class, "type.googleapis.com/stream.video.sfu.models.TrackInfo", Syntax.PROTO_3, null, "video/sfu/models/models.proto"
        ) {
            override fun encodedSize(value: TrackInfo): Int {
                var size = value.unknownFields.size
                if (value.track_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.track_id)
                if (value.track_type != stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED) size += stream.video.sfu.models.TrackType.ADAPTER.encodedSizeWithTag(2, value.track_type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TrackInfo) {
                if (value.track_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.track_id)
                if (value.track_type != stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED) stream.video.sfu.models.TrackType.ADAPTER.encodeWithTag(writer, 2, value.track_type)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: TrackInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.track_type != stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED) stream.video.sfu.models.TrackType.ADAPTER.encodeWithTag(writer, 2, value.track_type)
                if (value.track_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.track_id)
            }

            override fun decode(reader: ProtoReader): TrackInfo {
                var track_id: String = ""
                var track_type: stream.video.sfu.models.TrackType = stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED
                // Tags of the SDK's extra fields fall to the else branch here, so they survive a
                // decode and re-encode only as unknown bytes, and no property exposes them.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> track_id = ProtoAdapter.STRING.decode(reader)
                        2 -> try { track_type = stream.video.sfu.models.TrackType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrackInfo(track_id, track_type, unknownFields)
            }

            override fun redact(value: TrackInfo): TrackInfo = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
