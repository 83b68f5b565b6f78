package stream.video.sfu.event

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
 * Stands in for Stream Video's generated SFU protocol message (the SDK is not served): one video sender the SFU asks to change, by track kind.
 * Fields at their proto3 defaults are not written; unknown tags are kept as bytes.
 */
public class VideoSender(
    @field:WireField(tag = 1, adapter = "stream.video.sfu.models.TrackType#ADAPTER", label = WireField.Label.OMIT_IDENTITY)
    public val track_type: stream.video.sfu.models.TrackType = stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<VideoSender, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not used", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not used")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VideoSender) return false
        return unknownFields == other.unknownFields && track_type == other.track_type
    }

    /**
     * Recomputed on every call, whereas Wire's generated messages keep the hash in the message
     * after the first call that gives a nonzero result.
     */
    override fun hashCode(): Int {
        var result = unknownFields.hashCode()
        result = result * 37 + track_type.hashCode()
        return result
    }

    override fun toString(): String = listOf("track_type=${track_type}").joinToString(prefix = "VideoSender{", separator = ", ", postfix = "}")

    public fun copy(track_type: stream.video.sfu.models.TrackType = this.track_type, unknownFields: ByteString = this.unknownFields): VideoSender =
        VideoSender(track_type, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VideoSender> = object : ProtoAdapter<VideoSender>(
            FieldEncoding.LENGTH_DELIMITED, VideoSender::class, "type.googleapis.com/stream.video.sfu.event.VideoSender", Syntax.PROTO_3, null, "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(value: VideoSender): Int {
                var size = value.unknownFields.size
                if (value.track_type != stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED) size += stream.video.sfu.models.TrackType.ADAPTER.encodedSizeWithTag(1, value.track_type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: VideoSender) {
                if (value.track_type != stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED) stream.video.sfu.models.TrackType.ADAPTER.encodeWithTag(writer, 1, value.track_type)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: VideoSender) {
                writer.writeBytes(value.unknownFields)
                if (value.track_type != stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED) stream.video.sfu.models.TrackType.ADAPTER.encodeWithTag(writer, 1, value.track_type)
            }

            override fun decode(reader: ProtoReader): VideoSender {
                var track_type: stream.video.sfu.models.TrackType = stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try { track_type = stream.video.sfu.models.TrackType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VideoSender(track_type, unknownFields)
            }

            override fun redact(value: VideoSender): VideoSender = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
