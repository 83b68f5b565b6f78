/*
 * Holds a protobuf message with two repeated fields, a list of AudioSender under tag 1 and a list
 * of VideoSender under tag 2, and moves it to and from the wire format through the ADAPTER in its
 * companion. Decoding appends each occurrence of a tag to its list and keeps any other tags as
 * unknownFields, which are written back out after the known fields on the next encode. encodedSize
 * and both encode paths cover the same two lists, so the size they report matches what they write.
 * equals and hashCode combine both lists with the unknown bytes, while toString leaves out any
 * list that is empty.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements

import okio.ByteString

/**
 * Both lists default to empty, so ChangePublishQuality() equals a message decoded from zero bytes.
 */
public class ChangePublishQuality(
    audio_senders: List<stream.video.sfu.event.AudioSender> = listOf(),
    video_senders: List<stream.video.sfu.event.VideoSender> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChangePublishQuality, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.event.AudioSender#ADAPTER",
        jsonName = "audioSenders",
        label = WireField.Label.REPEATED,
    )
    /**
     * Set through immutableCopyOf, like video_senders, so decode's mutable lists are not stored as
     * they are.
     */
    public val audio_senders: List<stream.video.sfu.event.AudioSender> =
        immutableCopyOf("audio_senders", audio_senders)

    @field:WireField(
        tag = 2,
        adapter = "stream.video.sfu.event.VideoSender#ADAPTER",
        jsonName = "videoSenders",
        label = WireField.Label.REPEATED,
    )
    /**
     * Its tag is 2, which is the tag ADAPTER uses for this list in every read and write.
     */
    public val video_senders: List<stream.video.sfu.event.VideoSender> =
        immutableCopyOf("video_senders", video_senders)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * This always throws and is hidden from Kotlin callers, who use copy instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChangePublishQuality) return false
        // Unknown bytes count toward equality, so the same sender lists with different
        // unrecognised tags compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (audio_senders != other.audio_senders) return false
        if (video_senders != other.video_senders) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means not yet computed. For example,
        // it is unknownFields' hash times 37 plus audio_senders' hash, then times 37 plus
        // video_senders' hash; a result of exactly 0 gets recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + audio_senders.hashCode()
            result = result * 37 + video_senders.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are skipped, so a message with no senders prints as ChangePublishQuality{}.
        if (audio_senders.isNotEmpty()) result += """audio_senders=$audio_senders"""
        if (video_senders.isNotEmpty()) result += """video_senders=$video_senders"""
        return result.joinToString(prefix = "ChangePublishQuality{", separator = ", ", postfix = "}")
    }

    public fun copy(
        audio_senders: List<stream.video.sfu.event.AudioSender> = this.audio_senders,
        video_senders: List<stream.video.sfu.event.VideoSender> = this.video_senders,
        unknownFields: ByteString = this.unknownFields,
    ): ChangePublishQuality = ChangePublishQuality(audio_senders, video_senders, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ChangePublishQuality> = object :
            ProtoAdapter<ChangePublishQuality>(
                FieldEncoding.LENGTH_DELIMITED,
                ChangePublishQuality::class,
                "type.googleapis.com/stream.video.sfu.event.ChangePublishQuality",
                PROTO_3,
                null,
                "video/sfu/event/events.proto"
            ) {
            public override fun encodedSize(`value`: ChangePublishQuality): Int {
                var size = value.unknownFields.size
                // An empty list contributes nothing, and each element adds its own tagged,
                // length-delimited size.
                size += AudioSender.ADAPTER.asRepeated().encodedSizeWithTag(1, value.audio_senders)
                size += VideoSender.ADAPTER.asRepeated().encodedSizeWithTag(2, value.video_senders)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ChangePublishQuality): Unit {
                // The forward writer emits tag 1, then tag 2, then the unknown bytes.
                AudioSender.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.audio_senders)
                VideoSender.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.video_senders)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer back to front, so the calls run in the opposite
            // order to produce the same bytes as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: ChangePublishQuality): Unit {
                writer.writeBytes(value.unknownFields)
                VideoSender.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.video_senders)
                AudioSender.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.audio_senders)
            }

            public override fun decode(reader: ProtoReader): ChangePublishQuality {
                val audio_senders = mutableListOf<AudioSender>()
                val video_senders = mutableListOf<VideoSender>()
                // forEachTag returns the raw bytes of every tag passed to readUnknownField, and
                // they become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Audio and video entries may be interleaved on the wire, and each list
                        // keeps the relative order of its own entries.
                        1 -> audio_senders.add(AudioSender.ADAPTER.decode(reader))
                        2 -> video_senders.add(VideoSender.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChangePublishQuality(
                    audio_senders = audio_senders,
                    video_senders = video_senders,
                    unknownFields = unknownFields
                )
            }

            // Each sender is redacted through its own adapter and the unknown bytes are dropped,
            // so the lists keep their lengths.
            public override fun redact(`value`: ChangePublishQuality): ChangePublishQuality = value.copy(
                audio_senders = value.audio_senders.redactElements(AudioSender.ADAPTER),
                video_senders = value.video_senders.redactElements(VideoSender.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed serialization version for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
