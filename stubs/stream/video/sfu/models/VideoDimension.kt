/*
 * Models a video's width and height in pixels as a proto3 message that ADAPTER sizes, writes,
 * reads and redacts; apart from the hash below, it behaves as Wire's generated code does.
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
 * Stands in for Stream Video's generated SFU protocol message (the SDK is not served): a video's width and height in pixels.
 * Fields at their proto3 defaults are not written; unknown tags are kept as bytes.
 */
public class VideoDimension(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY)
    public val width: Int = 0,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY)
    public val height: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<VideoDimension, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are not used", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not used")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VideoDimension) return false
        return unknownFields == other.unknownFields && width == other.width && height == other.height
    }

    /**
     * The hash is rebuilt on every call here, whereas Wire's generated messages cache it in the
     * Message base after the first call; the value is the same.
     */
    override fun hashCode(): Int {
        var result = unknownFields.hashCode()
        result = result * 37 + width.hashCode()
        result = result * 37 + height.hashCode()
        return result
    }

    override fun toString(): String = listOf("width=${width}", "height=${height}").joinToString(prefix = "VideoDimension{", separator = ", ", postfix = "}")

    public fun copy(width: Int = this.width, height: Int = this.height, unknownFields: ByteString = this.unknownFields): VideoDimension =
        VideoDimension(width, height, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VideoDimension> = object : ProtoAdapter<VideoDimension>(
            FieldEncoding.LENGTH_DELIMITED, VideoDimension::class, "type.googleapis.com/stream.video.sfu.models.VideoDimension", Syntax.PROTO_3, null, "video/sfu/models/models.proto"
        ) {
            override fun encodedSize(value: VideoDimension): Int {
                var size = value.unknownFields.size
                if (value.width != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.width)
                if (value.height != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.height)
                return size
            }

            override fun encode(writer: ProtoWriter, value: VideoDimension) {
                if (value.width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.width)
                if (value.height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.height)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: VideoDimension) {
                writer.writeBytes(value.unknownFields)
                if (value.height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.height)
                if (value.width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.width)
            }

            override fun decode(reader: ProtoReader): VideoDimension {
                var width: Int = 0
                var height: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> width = ProtoAdapter.UINT32.decode(reader)
                        2 -> height = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VideoDimension(width, height, unknownFields)
            }

            override fun redact(value: VideoDimension): VideoDimension = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
