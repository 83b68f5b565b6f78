/*
 * Holds a protobuf message that carries a list of PublishOption entries and a reason string, and
 * converts it to and from the wire format through the ADAPTER in its companion. The constructor
 * sets both fields, and copy builds a changed instance rather than mutating an existing one.
 * ADAPTER.encode writes the list under tag 1 and the reason under tag 2, leaving out an empty
 * reason. decode rebuilds the message from those tags and gathers any other tags into
 * unknownFields, so they are written back out on the next encode. equals, hashCode and toString
 * all read the same two fields, and equals and hashCode also read unknownFields.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

import stream.video.sfu.models.PublishOption

/**
 * Both fields default to their proto3 empty values, so ChangePublishOptions() equals a message
 * decoded from zero bytes: an empty list, an empty reason and empty unknownFields.
 */
public class ChangePublishOptions(
    publish_options: List<stream.video.sfu.models.PublishOption> = listOf(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val reason: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChangePublishOptions, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.models.PublishOption#ADAPTER",
        jsonName = "publishOptions",
        label = WireField.Label.REPEATED,
    )
    /**
     * The field is set through immutableCopyOf and does not keep the caller's list as given;
     * decode passes a mutable list into this parameter.
     */
    public val publish_options: List<stream.video.sfu.models.PublishOption> =
        immutableCopyOf("publish_options", publish_options)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * This always throws, and it is hidden from Kotlin callers, who use copy instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChangePublishOptions) return false
        // Unknown bytes take part in equality, so two messages with the same options and reason
        // but different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (publish_options != other.publish_options) return false
        if (reason != other.reason) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means not yet computed. A
        // combination that happens to come out as 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + publish_options.hashCode()
            result = result * 37 + reason.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out of the text, but reason is always shown, even when empty, and
        // it passes through sanitize first.
        if (publish_options.isNotEmpty()) result += """publish_options=$publish_options"""
        result += """reason=${sanitize(reason)}"""
        return result.joinToString(prefix = "ChangePublishOptions{", separator = ", ", postfix = "}")
    }

    public fun copy(
        publish_options: List<stream.video.sfu.models.PublishOption> = this.publish_options,
        reason: String = this.reason,
        unknownFields: ByteString = this.unknownFields,
    ): ChangePublishOptions = ChangePublishOptions(publish_options, reason, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ChangePublishOptions> = object :
            ProtoAdapter<ChangePublishOptions>(
                FieldEncoding.LENGTH_DELIMITED,
                ChangePublishOptions::class,
                "type.googleapis.com/stream.video.sfu.event.ChangePublishOptions",
                PROTO_3,
                null,
                "video/sfu/event/events.proto"
            ) {
            public override fun encodedSize(`value`: ChangePublishOptions): Int {
                var size = value.unknownFields.size
                // An empty list adds nothing here, and each element adds its own tagged,
                // length-delimited size.
                size += PublishOption.ADAPTER.asRepeated().encodedSizeWithTag(1, value.publish_options)
                // Proto3 omits a field that equals its default, so an empty reason costs zero
                // bytes here. Both encode paths skip it the same way so that the size matches what
                // they write.
                if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ChangePublishOptions): Unit {
                PublishOption.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.publish_options)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer back to front, so fields go in the opposite
            // order (unknown bytes, then tag 2, then tag 1) to give the same byte layout as the
            // forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: ChangePublishOptions): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
                PublishOption.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.publish_options)
            }

            public override fun decode(reader: ProtoReader): ChangePublishOptions {
                val publish_options = mutableListOf<PublishOption>()
                var reason: String = ""
                // forEachTag returns the raw bytes of every tag that is handed to
                // readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 appends one element, so repeated entries keep
                        // their wire order even when other tags come between them.
                        1 -> publish_options.add(PublishOption.ADAPTER.decode(reader))
                        // If tag 2 appears more than once, the last value read wins.
                        2 -> reason = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChangePublishOptions(
                    publish_options = publish_options,
                    reason = reason,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps reason unchanged, redacts each option through PublishOption's
            // adapter and drops the unknown bytes.
            public override fun redact(`value`: ChangePublishOptions): ChangePublishOptions = value.copy(
                publish_options = value.publish_options.redactElements(PublishOption.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
