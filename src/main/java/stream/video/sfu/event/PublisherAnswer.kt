/*
 * Defines a protobuf message with a single string field, sdp, and keeps unrecognized fields as raw
 * bytes. The companion ADAPTER sizes, encodes, decodes and redacts it, and the class passes
 * ADAPTER to its Message superclass. Under proto3 rules an empty sdp is never written, and it
 * decodes back to "" when the tag is absent. Equality and hash use both sdp and unknownFields, and
 * the hash is cached in the superclass field.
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
 * OMIT_IDENTITY marks "" as the default value, which the adapter skips when writing.
 */
class PublisherAnswer(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    val sdp: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PublisherAnswer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PublisherAnswer) return false
        if (unknownFields != other.unknownFields) return false
        if (sdp != other.sdp) return false
        return true
    }

    /**
     * A zero value triggers recomputation. For example, an unknownFields hash of 3 and an sdp hash
     * of 4 give 3*37+4 = 115.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sdp.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The sdp is always printed, even when empty, after passing through sanitize.
        result += """sdp=${sanitize(sdp)}"""
        return result.joinToString(
            prefix = "PublisherAnswer{",
            separator = ", ",
            postfix = "}",
        )
    }

    fun copy(sdp: String = this.sdp, unknownFields: ByteString = this.unknownFields): PublisherAnswer =
        PublisherAnswer(sdp, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PublisherAnswer> = object : ProtoAdapter<PublisherAnswer>(
            FieldEncoding.LENGTH_DELIMITED,
            PublisherAnswer::class,
            "type.googleapis.com/stream.video.sfu.event.PublisherAnswer",
            PROTO_3,
            null,
            "video/sfu/event/events.proto",
        ) {
            override fun encodedSize(`value`: PublisherAnswer): Int {
                var size = value.unknownFields.size
                // Leaving out an empty sdp keeps the size consistent with encode, which skips it
                // the same way.
                if (value.sdp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sdp)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PublisherAnswer) {
                if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdp)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills the buffer from the end, so unknownFields are written first
            // to appear after sdp in the output.
            override fun encode(writer: ReverseProtoWriter, `value`: PublisherAnswer) {
                writer.writeBytes(value.unknownFields)
                if (value.sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sdp)
            }

            override fun decode(reader: ProtoReader): PublisherAnswer {
                var sdp = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value read overwrites the
                        // earlier ones.
                        1 -> sdp = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PublisherAnswer(
                    sdp = sdp,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps sdp and only clears unknownFields.
            override fun redact(`value`: PublisherAnswer): PublisherAnswer = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
