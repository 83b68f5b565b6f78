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
 * Stands in for Stream Video's generated SFU protocol message (the SDK is not served): what the client tells the SFU about itself on join; nothing of it is read here.
 * Fields at their proto3 defaults are not written; unknown tags are kept as bytes.
 */
public class ClientDetails(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientDetails, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not used", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not used")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientDetails) return false
        return unknownFields == other.unknownFields
    }

    /**
     * Recomputed on every call, whereas Wire's generated messages keep the hash in the message
     * after the first call that gives a nonzero result.
     */
    override fun hashCode(): Int {
        var result = unknownFields.hashCode()
        return result
    }

    override fun toString(): String = listOf<String>().joinToString(prefix = "ClientDetails{", separator = ", ", postfix = "}")

    public fun copy(unknownFields: ByteString = this.unknownFields): ClientDetails =
        ClientDetails(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ClientDetails> = object : ProtoAdapter<ClientDetails>(
            FieldEncoding.LENGTH_DELIMITED, ClientDetails::class, "type.googleapis.com/stream.video.sfu.models.ClientDetails", Syntax.PROTO_3, null, "video/sfu/models/models.proto"
        ) {
            override fun encodedSize(value: ClientDetails): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ClientDetails) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ClientDetails) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ClientDetails {
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ClientDetails(unknownFields)
            }

            override fun redact(value: ClientDetails): ClientDetails = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
