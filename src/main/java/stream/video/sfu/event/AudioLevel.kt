/*
 * Holds one participant's audio level reading (user and session ids, a float level and a speaking
 * flag) as an immutable proto3 message, and converts it to and from protobuf bytes through the
 * Wire library. The companion ADAPTER does all the byte work. encodedSize and both encode methods
 * skip any field still at its default, decode rebuilds an instance from tags, and redact strips
 * unknown fields. Bytes for tags this class does not know are kept in unknownFields on decode and
 * written back on encode, so a round trip preserves them.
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

/**
 * Every parameter defaults to its proto3 identity value (empty string, 0F, false), which is
 * exactly the value the adapter leaves off the wire, so a field absent from the bytes decodes back
 * to the same default.
 */
public class AudioLevel(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
            WireField.Label.OMIT_IDENTITY, jsonName = "userId")
    public val user_id: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
            WireField.Label.OMIT_IDENTITY, jsonName = "sessionId")
    public val session_id: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#FLOAT", label =
            WireField.Label.OMIT_IDENTITY)
    public val level: Float = 0F,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label =
            WireField.Label.OMIT_IDENTITY, jsonName = "isSpeaking")
    public val is_speaking: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudioLevel, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are not available in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; Kotlin callers make variants with copy instead, and the HIDDEN deprecation
     * keeps this off the Kotlin API.
     */
    override public fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Besides the four fields, equality also requires identical unknownFields, so two readings
     * with equal values but different retained unknown bytes are not equal.
     */
    override public fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudioLevel) return false
        if (unknownFields != other.unknownFields) return false
        if (user_id != other.user_id) return false
        if (session_id != other.session_id) return false
        if (level != other.level) return false
        if (is_speaking != other.is_speaking) return false
        return true
    }

    /**
     * The hash is computed once and cached in the base class's hashCode slot, where zero means not
     * yet computed, so a hash that really works out to zero is recomputed on every call.
     */
    override public fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + session_id.hashCode()
            result = result * 37 + level.hashCode()
            result = result * 37 + is_speaking.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * String ids pass through sanitize before being embedded, and every field is listed even at
     * its default.
     */
    override public fun toString(): String {
        val result = mutableListOf<String>()
        result += """user_id=${sanitize(user_id)}"""
        result += """session_id=${sanitize(session_id)}"""
        result += """level=$level"""
        result += """is_speaking=$is_speaking"""
        return result.joinToString(prefix = "AudioLevel{", separator = ", ", postfix = "}")
    }

    public fun copy(
        user_id: String = this.user_id,
        session_id: String = this.session_id,
        level: Float = this.level,
        is_speaking: Boolean = this.is_speaking,
        unknownFields: ByteString = this.unknownFields,
    ): AudioLevel = AudioLevel(user_id, session_id, level, is_speaking, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<AudioLevel> = object : ProtoAdapter<AudioLevel>(
            FieldEncoding.LENGTH_DELIMITED, 
            AudioLevel::class, 
            "type.googleapis.com/stream.video.sfu.event.AudioLevel", 
            PROTO_3, 
            null, 
            "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(value: AudioLevel): Int {
                var size = value.unknownFields.size
                if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.user_id)
                if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.session_id)
                // Float.equals compares with boxed-float rules, so -0F does not count as the
                // default and is still sized and written, while exactly 0F is omitted. This test
                // must stay identical in encodedSize and both encode methods, or the precomputed
                // size will not match the bytes.
                if (!value.level.equals(0F)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.level)
                if (value.is_speaking != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_speaking)
                return size
            }

            // Fields go out in ascending tag order, followed by the retained unknown bytes
            // verbatim.
            override fun encode(writer: ProtoWriter, value: AudioLevel) {
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.session_id)
                if (!value.level.equals(0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.level)
                if (value.is_speaking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                        value.is_speaking)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer back to front, so writing unknownFields first
            // and then tags 4 down to 1 yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AudioLevel) {
                writer.writeBytes(value.unknownFields)
                if (value.is_speaking != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                        value.is_speaking)
                if (!value.level.equals(0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.level)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.session_id)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.user_id)
            }

            override fun decode(reader: ProtoReader): AudioLevel {
                var user_id: String = ""
                var session_id: String = ""
                var level: Float = 0F
                var is_speaking: Boolean = false
                // forEachTag visits each tag in the message and returns the bytes gathered by
                // readUnknownField. If a tag repeats, the later value overwrites the earlier one,
                // and tags never seen leave the proto3 defaults in place.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> user_id = ProtoAdapter.STRING.decode(reader)
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        3 -> level = ProtoAdapter.FLOAT.decode(reader)
                        4 -> is_speaking = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AudioLevel(
                    user_id = user_id,
                    session_id = session_id,
                    level = level,
                    is_speaking = is_speaking,
                    unknownFields = unknownFields
                )
            }

            // No field carries a redaction marker, so redacting only drops unknownFields and keeps
            // ids, level and speaking flag.
            override fun redact(value: AudioLevel): AudioLevel = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
