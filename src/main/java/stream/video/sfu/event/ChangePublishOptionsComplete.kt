/*
 * Holds a protobuf message with no declared fields, so its only content is whatever unrecognised
 * bytes it was decoded with. ADAPTER decodes every tag as unknown and writes those bytes back out
 * unchanged on encode. As a result, a message from a peer that knows more fields survives a decode
 * and re-encode round trip.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3

import okio.ByteString

/**
 * With the default argument this is the empty message, which encodes to zero bytes.
 */
public class ChangePublishOptionsComplete(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChangePublishOptionsComplete, Nothing>(ADAPTER, unknownFields) {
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
        if (other !is ChangePublishOptionsComplete) return false
        // Equality depends only on the unknown bytes, so two instances decoded from different
        // payloads compare unequal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * The hash is computed directly from the unknown bytes each time, with no caching in the base
     * class field.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is the same for every instance, whatever unknown bytes it holds.
     */
    public override fun toString(): String =
        "ChangePublishOptionsComplete{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): ChangePublishOptionsComplete =
        ChangePublishOptionsComplete(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ChangePublishOptionsComplete> = object :
            ProtoAdapter<ChangePublishOptionsComplete>(
                FieldEncoding.LENGTH_DELIMITED,
                ChangePublishOptionsComplete::class,
                "type.googleapis.com/stream.video.sfu.event.ChangePublishOptionsComplete",
                PROTO_3,
                null,
                "video/sfu/event/events.proto"
            ) {
            public override fun encodedSize(`value`: ChangePublishOptionsComplete): Int {
                // The encoded size is exactly the length of the kept unknown bytes, for example 0
                // for the default instance.
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ChangePublishOptionsComplete): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: ChangePublishOptionsComplete): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ChangePublishOptionsComplete {
                // Every tag goes to readUnknownField, so the whole payload ends up in
                // unknownFields.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ChangePublishOptionsComplete(
                    unknownFields = unknownFields
                )
            }

            // Dropping the unknown bytes leaves nothing, so any redacted instance equals the
            // default one.
            public override fun redact(`value`: ChangePublishOptionsComplete): ChangePublishOptionsComplete =
                value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
