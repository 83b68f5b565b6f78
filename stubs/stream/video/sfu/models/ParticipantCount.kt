/*
 * Models a call's participant count, total and anonymous, as a proto3 message that ADAPTER sizes,
 * writes, reads and redacts; apart from the hash below, it behaves as Wire's generated code does.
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
 * Stands in for Stream Video's generated SFU protocol message (the SDK is not served): the call's participant count, all and anonymous.
 * Fields at their proto3 defaults are not written; unknown tags are kept as bytes.
 */
public class ParticipantCount(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY)
    public val total: Int = 0,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY)
    public val anonymous: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ParticipantCount, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not used", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not used")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ParticipantCount) return false
        return unknownFields == other.unknownFields && total == other.total && anonymous == other.anonymous
    }

    /**
     * The hash is rebuilt on every call here, whereas Wire's generated messages cache it in the
     * Message base after the first call; the value is the same.
     */
    override fun hashCode(): Int {
        var result = unknownFields.hashCode()
        result = result * 37 + total.hashCode()
        result = result * 37 + anonymous.hashCode()
        return result
    }

    override fun toString(): String = listOf("total=${total}", "anonymous=${anonymous}").joinToString(prefix = "ParticipantCount{", separator = ", ", postfix = "}")

    public fun copy(total: Int = this.total, anonymous: Int = this.anonymous, unknownFields: ByteString = this.unknownFields): ParticipantCount =
        ParticipantCount(total, anonymous, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ParticipantCount> = object : ProtoAdapter<ParticipantCount>(
            FieldEncoding.LENGTH_DELIMITED, ParticipantCount::class, "type.googleapis.com/stream.video.sfu.models.ParticipantCount", Syntax.PROTO_3, null, "video/sfu/models/models.proto"
        ) {
            override fun encodedSize(value: ParticipantCount): Int {
                var size = value.unknownFields.size
                if (value.total != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total)
                if (value.anonymous != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.anonymous)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ParticipantCount) {
                if (value.total != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total)
                if (value.anonymous != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.anonymous)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ParticipantCount) {
                writer.writeBytes(value.unknownFields)
                if (value.anonymous != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.anonymous)
                if (value.total != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total)
            }

            override fun decode(reader: ProtoReader): ParticipantCount {
                var total: Int = 0
                var anonymous: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> total = ProtoAdapter.UINT32.decode(reader)
                        2 -> anonymous = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ParticipantCount(total, anonymous, unknownFields)
            }

            override fun redact(value: ParticipantCount): ParticipantCount = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
