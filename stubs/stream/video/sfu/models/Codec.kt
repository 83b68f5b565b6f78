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
 * Stands in for Stream Video's generated SFU protocol message (the SDK is not served): one codec a peer connection negotiated, as reported in call statistics and publish options.
 * Fields at their proto3 defaults are not written; unknown tags are kept as bytes.
 */
public class Codec(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY)
    public val payload_type: Int = 0,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
    public val name: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY)
    public val clock_rate: Int = 0,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY)
    public val fmtp: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Codec, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not used", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not used")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Codec) return false
        return unknownFields == other.unknownFields && payload_type == other.payload_type && name == other.name && clock_rate == other.clock_rate && fmtp == other.fmtp
    }

    /**
     * Recomputed on every call, whereas Wire's generated messages keep the hash in the message
     * after the first call that gives a nonzero result.
     */
    override fun hashCode(): Int {
        var result = unknownFields.hashCode()
        result = result * 37 + payload_type.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + clock_rate.hashCode()
        result = result * 37 + fmtp.hashCode()
        return result
    }

    override fun toString(): String = listOf<String>("payload_type=${payload_type}", "name=${name}", "clock_rate=${clock_rate}", "fmtp=${fmtp}").joinToString(prefix = "Codec{", separator = ", ", postfix = "}")

    public fun copy(payload_type: Int = this.payload_type, name: String = this.name, clock_rate: Int = this.clock_rate, fmtp: String = this.fmtp, unknownFields: ByteString = this.unknownFields): Codec =
        Codec(payload_type, name, clock_rate, fmtp, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Codec> = object : ProtoAdapter<Codec>(
            FieldEncoding.LENGTH_DELIMITED, Codec::class, "type.googleapis.com/stream.video.sfu.models.Codec", Syntax.PROTO_3, null, "video/sfu/models/models.proto"
        ) {
            override fun encodedSize(value: Codec): Int {
                var size = value.unknownFields.size
                if (value.payload_type != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.payload_type)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.clock_rate != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.clock_rate)
                if (value.fmtp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.fmtp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Codec) {
                if (value.payload_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.payload_type)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.clock_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.clock_rate)
                if (value.fmtp != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fmtp)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Codec) {
                writer.writeBytes(value.unknownFields)
                if (value.fmtp != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fmtp)
                if (value.clock_rate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.clock_rate)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.payload_type != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.payload_type)
            }

            override fun decode(reader: ProtoReader): Codec {
                var payload_type: Int = 0
                var name: String = ""
                var clock_rate: Int = 0
                var fmtp: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> payload_type = ProtoAdapter.UINT32.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> clock_rate = ProtoAdapter.UINT32.decode(reader)
                        4 -> fmtp = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Codec(payload_type, name, clock_rate, fmtp, unknownFields)
            }

            override fun redact(value: Codec): Codec = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
