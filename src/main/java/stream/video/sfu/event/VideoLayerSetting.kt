/*
 * Describes one video encoding layer (name, active flag, bitrate cap, resolution scale, codec,
 * framerate cap, scalability mode) as a proto3 message, and converts it to and from wire bytes.
 * ADAPTER does all the byte work: encodedSize and both encode methods write only fields that
 * differ from their proto3 default, and decode rebuilds an instance from tagged fields. Fields the
 * decoder does not recognize are kept as raw bytes in unknownFields and written back on encode, so
 * a decode–encode round trip keeps them. The class itself adds copy, value-based equals, a cached
 * hashCode and a toString that covers the same fields.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

import stream.video.sfu.models.Codec

/**
 * Tags run 1–4 and 6–8; a tag 5 arriving on the wire falls to the else branch of decode and ends
 * up in unknownFields. Every field defaults to its proto3 zero value, which is exactly the value
 * the encoders skip.
 */
public class VideoLayerSetting(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val active: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "maxBitrate",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val max_bitrate: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        jsonName = "scaleResolutionDownBy",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val scale_resolution_down_by: Float = 0.0f,
    @field:WireField(
        tag = 6,
        adapter = "stream.video.sfu.models.Codec#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val codec: Codec? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        jsonName = "maxFramerate",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val max_framerate: Int = 0,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "scalabilityMode",
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val scalability_mode: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<VideoLayerSetting, Nothing>(ADAPTER, unknownFields) {
    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED is the encoding used when this message is nested inside another
         * message, where it is written as a length prefix followed by its bytes.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<VideoLayerSetting> = object :
            ProtoAdapter<VideoLayerSetting>(
                FieldEncoding.LENGTH_DELIMITED, 
                VideoLayerSetting::class, 
                "type.googleapis.com/stream.video.sfu.event.VideoLayerSetting", 
                Syntax.PROTO_3, 
                null, 
                "video/sfu/event/events.proto"
            ) {
            // Must agree byte for byte with encode, since writers use it to size the length
            // prefix. It starts from the raw unknown bytes, then adds tag plus payload for each
            // non-default field. Example: max_bitrate = 300 and all else default with no unknown
            // bytes gives 1 tag byte + 2 varint bytes = 3.
            override fun encodedSize(`value`: VideoLayerSetting): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.active != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
                    value.active)
                if (value.max_bitrate != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
                    value.max_bitrate)
                // Float.equals compares bit patterns, so -0.0f and NaN both count as non-zero here
                // and are written, while only +0.0f is skipped.
                if (!value.scale_resolution_down_by.equals(0.0f)) size +=
                    ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.scale_resolution_down_by)
                if (value.codec != null) size += Codec.ADAPTER.encodedSizeWithTag(6, value.codec)
                if (value.max_framerate != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7,
                    value.max_framerate)
                if (value.scalability_mode != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(8, value.scalability_mode)
                return size
            }

            // Writes fields in ascending tag order, then appends the preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: VideoLayerSetting) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.active)
                if (value.max_bitrate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
                    value.max_bitrate)
                if (!value.scale_resolution_down_by.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer,
                    4, value.scale_resolution_down_by)
                if (value.codec != null) Codec.ADAPTER.encodeWithTag(writer, 6, value.codec)
                // UINT32 treats the Int as unsigned, so a negative max_framerate is written as a
                // large unsigned value rather than skipped.
                if (value.max_framerate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7,
                    value.max_framerate)
                if (value.scalability_mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                    value.scalability_mode)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order to the forward encode; the resulting bytes are the same, with unknown bytes
            // still at the tail.
            override fun encode(writer: ReverseProtoWriter, `value`: VideoLayerSetting) {
                writer.writeBytes(value.unknownFields)
                if (value.scalability_mode != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                    value.scalability_mode)
                if (value.max_framerate != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7,
                    value.max_framerate)
                if (value.codec != null) Codec.ADAPTER.encodeWithTag(writer, 6, value.codec)
                if (!value.scale_resolution_down_by.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer,
                    4, value.scale_resolution_down_by)
                if (value.max_bitrate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
                    value.max_bitrate)
                if (value.active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.active)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // Each local starts at its default, so any field absent from the input stays at its
            // proto3 default in the result.
            override fun decode(reader: ProtoReader): VideoLayerSetting {
                var name: String = ""
                var active: Boolean = false
                var max_bitrate: Int = 0
                var scale_resolution_down_by: Float = 0.0f
                var codec: Codec? = null
                var max_framerate: Int = 0
                var scalability_mode: String = ""
                // forEachTag runs the block once per field read and returns the bytes gathered by
                // readUnknownField calls as the unknown-field payload.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag seen more than once is simply reassigned, so the last occurrence
                        // wins; for codec at tag 6 this replaces the earlier message rather than
                        // merging it.
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> active = ProtoAdapter.BOOL.decode(reader)
                        3 -> max_bitrate = ProtoAdapter.INT32.decode(reader)
                        4 -> scale_resolution_down_by = ProtoAdapter.FLOAT.decode(reader)
                        6 -> codec = Codec.ADAPTER.decode(reader)
                        // A value above Int.MAX_VALUE on the wire comes back as a negative Int.
                        7 -> max_framerate = ProtoAdapter.UINT32.decode(reader)
                        8 -> scalability_mode = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VideoLayerSetting(
                    name = name,
                    active = active,
                    max_bitrate = max_bitrate,
                    scale_resolution_down_by = scale_resolution_down_by,
                    codec = codec,
                    max_framerate = max_framerate,
                    scalability_mode = scalability_mode,
                    unknownFields = unknownFields
                )
            }

            // Only the nested codec is passed through its own redaction, and the unknown bytes are
            // dropped; every other field is copied unchanged.
            override fun redact(`value`: VideoLayerSetting): VideoLayerSetting = value.copy(
                codec = value.codec?.let(Codec.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }

    // Each argument defaults to the current value, so copy(active = true) changes only that flag
    // and keeps the unknown bytes as well.
    public fun copy(
        name: String = this.name,
        active: Boolean = this.active,
        max_bitrate: Int = this.max_bitrate,
        scale_resolution_down_by: Float = this.scale_resolution_down_by,
        codec: Codec? = this.codec,
        max_framerate: Int = this.max_framerate,
        scalability_mode: String = this.scalability_mode,
        unknownFields: ByteString = this.unknownFields,
    ): VideoLayerSetting =
        VideoLayerSetting(name, active, max_bitrate, scale_resolution_down_by, codec, max_framerate,
            scalability_mode, unknownFields)

    // Unknown bytes take part in equality, so two layers with identical known fields but different
    // preserved unknown data are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VideoLayerSetting) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (active != other.active) return false
        if (max_bitrate != other.max_bitrate) return false
        if (scale_resolution_down_by != other.scale_resolution_down_by) return false
        if (codec != other.codec) return false
        if (max_framerate != other.max_framerate) return false
        if (scalability_mode != other.scalability_mode) return false
        return true
    }

    // The result is cached in the base class field; 0 means not yet computed, so a hash that works
    // out to exactly 0 is recomputed on every call. Combining with 37 follows the same field order
    // as equals.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + active.hashCode()
            result = result * 37 + max_bitrate
            result = result * 37 + scale_resolution_down_by.hashCode()
            result = result * 37 + (codec?.hashCode() ?: 0)
            result = result * 37 + max_framerate
            result = result * 37 + scalability_mode.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Strings go through sanitize before being joined, and codec appears only when it is non-null,
    // whereas every other field is always listed, even at its default.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=${sanitize(name)}"""
        result += """active=$active"""
        result += """max_bitrate=$max_bitrate"""
        result += """scale_resolution_down_by=$scale_resolution_down_by"""
        if (codec != null) result += """codec=$codec"""
        result += """max_framerate=$max_framerate"""
        result += """scalability_mode=${sanitize(scalability_mode)}"""
        return result.joinToString(prefix = "VideoLayerSetting{", separator = ", ", postfix = "}")
    }

    // Always throws; use copy to derive a changed instance instead.
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
