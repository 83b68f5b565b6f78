/*
 * Describes one publishing setup for a track: its track type, codec, bitrate, frame rate, layer
 * limits, video dimension, an id and a single-layer flag. The companion ADAPTER converts it to and
 * from protobuf, handing the nested codec and video_dimension to the Codec and VideoDimension
 * adapters and the scalars to Wire's INT32 and BOOL adapters. Each field has a default
 * (UNSPECIFIED, null, 0 or false). Defaults are skipped on write and restored when a tag is absent
 * on read, so a default value and an omitted field cannot be told apart. Unrecognized tags,
 * including unknown track type numbers, are kept in unknownFields and written after the known
 * fields.
 */
package stream.video.sfu.models

import Sg.Deprecated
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
 * Null codec and video_dimension mean the field is absent. A non-null nested value is always
 * written, even when all of its own fields are defaults, and it then costs at least a tag byte and
 * a zero length byte.
 */
public class PublishOption(
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.models.TrackType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "trackType",
    )
    val track_type: stream.video.sfu.models.TrackType = stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED,
    @field:WireField(tag = 2, adapter = "stream.video.sfu.models.Codec#ADAPTER", label = WireField.Label.OMIT_IDENTITY)
    val codec: Codec? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY)
    val bitrate: Int = 0,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY)
    val fps: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "maxSpatialLayers",
    )
    val max_spatial_layers: Int = 0,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "maxTemporalLayers",
    )
    val max_temporal_layers: Int = 0,
    @field:WireField(
        tag = 7,
        adapter = "stream.video.sfu.models.VideoDimension#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "videoDimension",
    )
    val video_dimension: VideoDimension? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY)
    val id: Int = 0,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "useSingleLayer",
    )
    val use_single_layer: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PublishOption, Nothing>(ADAPTER, unknownFields) {
    
    // Always throws, so use copy to change fields.
    @Deprecated
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PublishOption) return false
        // Besides every declared field, equality also compares the unknown bytes and defers to
        // Codec and VideoDimension equality for the nested values.
        return unknownFields == other.unknownFields &&
            track_type == other.track_type &&
            codec == other.codec &&
            bitrate == other.bitrate &&
            fps == other.fps &&
            max_spatial_layers == other.max_spatial_layers &&
            max_temporal_layers == other.max_temporal_layers &&
            video_dimension == other.video_dimension &&
            id == other.id &&
            use_single_layer == other.use_single_layer
    }
    
    // The hash is cached in the base class field, with zero meaning not yet computed, and a null
    // nested value contributes 0 to the running product.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + track_type.hashCode()
            result = result * 37 + (codec?.hashCode() ?: 0)
            result = result * 37 + bitrate.hashCode()
            result = result * 37 + fps.hashCode()
            result = result * 37 + max_spatial_layers.hashCode()
            result = result * 37 + max_temporal_layers.hashCode()
            result = result * 37 + (video_dimension?.hashCode() ?: 0)
            result = result * 37 + id.hashCode()
            result = result * 37 + use_single_layer.hashCode()
            super.hashCode = result
        }
        return result
    }
    
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """track_type=$track_type"""
        // Null nested values are left out of the text, while every scalar is printed even at its
        // default.
        if (codec != null) result += """codec=$codec"""
        result += """bitrate=$bitrate"""
        result += """fps=$fps"""
        result += """max_spatial_layers=$max_spatial_layers"""
        result += """max_temporal_layers=$max_temporal_layers"""
        if (video_dimension != null) result += """video_dimension=$video_dimension"""
        result += """id=$id"""
        result += """use_single_layer=$use_single_layer"""
        return result.joinToString(prefix = """PublishOption{""", separator = """, """, postfix = """}""")
    }

    // Arguments are passed to the constructor by position, so their order here must follow the
    // constructor's parameter order whenever a field is added.
    public fun copy(
        track_type: stream.video.sfu.models.TrackType = this.track_type,
        codec: Codec? = this.codec,
        bitrate: Int = this.bitrate,
        fps: Int = this.fps,
        max_spatial_layers: Int = this.max_spatial_layers,
        max_temporal_layers: Int = this.max_temporal_layers,
        video_dimension: VideoDimension? = this.video_dimension,
        id: Int = this.id,
        use_single_layer: Boolean = this.use_single_layer,
        unknownFields: ByteString = this.unknownFields,
    ): PublishOption = PublishOption(track_type, codec, bitrate, fps, max_spatial_layers, max_temporal_layers,
        video_dimension, id, use_single_layer, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PublishOption> = object : ProtoAdapter<PublishOption> (
            FieldEncoding.LENGTH_DELIMITED, 
            PublishOption::class, 
            "type.googleapis.com/stream.video.sfu.models.PublishOption",
            Syntax.PROTO_3,
            null, 
            "video/sfu/models/models.proto"
        ) {
            // This must use the same skip conditions as both encode methods, because a parent
            // message writes this size as the length prefix ahead of the bytes. Worked example:
            // bitrate 1500000 needs a 3-byte varint, since it lies between 2^14 and 2^21, plus 1
            // tag byte, for 4. fps 30 adds 1 + 1 = 2, for a total of 6. A negative INT32 is
            // sign-extended and takes 10 varint bytes.
            override fun encodedSize(`value`: PublishOption): Int {
                var size = value.unknownFields.size
                // TRACK_TYPE_UNSPECIFIED is treated as the default, so it is never written.
                if (value.track_type != stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED) size += TrackType.ADAPTER.encodedSizeWithTag(1, value.track_type)
                if (value.codec != null) size += Codec.ADAPTER.encodedSizeWithTag(2, value.codec)
                if (value.bitrate != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.bitrate)
                if (value.fps != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.fps)
                if (value.max_spatial_layers != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.max_spatial_layers)
                if (value.max_temporal_layers != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.max_temporal_layers)
                if (value.video_dimension != null) size += VideoDimension.ADAPTER.encodedSizeWithTag(7, value.video_dimension)
                if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.id)
                // Only true is written, costing one tag byte and one value byte.
                if (value.use_single_layer != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.use_single_layer)
                return size
            }
            
            // The reverse writer gets the fields from last to first.
            override fun encode(writer: ReverseProtoWriter, `value`: PublishOption) {
                // The unknown bytes come first here because this writer fills from the end, so
                // they land after tag 9 in the finished output.
                writer.writeBytes(value.unknownFields)
                if (value.use_single_layer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.use_single_layer)
                if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.id)
                if (value.video_dimension != null) VideoDimension.ADAPTER.encodeWithTag(writer, 7, value.video_dimension)
                if (value.max_temporal_layers != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.max_temporal_layers)
                if (value.max_spatial_layers != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.max_spatial_layers)
                if (value.fps != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.fps)
                if (value.bitrate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.bitrate)
                if (value.codec != null) Codec.ADAPTER.encodeWithTag(writer, 2, value.codec)
                if (value.track_type != stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED) TrackType.ADAPTER.encodeWithTag(writer, 1, value.track_type)
            }
            
            // Fields go out in ascending tag order, followed by the unknown bytes, which matches
            // the layout the reverse encode builds backwards.
            override fun encode(writer: ProtoWriter, `value`: PublishOption) {
                if (value.track_type != stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED) TrackType.ADAPTER.encodeWithTag(writer, 1, value.track_type)
                if (value.codec != null) Codec.ADAPTER.encodeWithTag(writer, 2, value.codec)
                if (value.bitrate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.bitrate)
                if (value.fps != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.fps)
                if (value.max_spatial_layers != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.max_spatial_layers)
                if (value.max_temporal_layers != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.max_temporal_layers)
                if (value.video_dimension != null) VideoDimension.ADAPTER.encodeWithTag(writer, 7, value.video_dimension)
                if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.id)
                if (value.use_single_layer != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.use_single_layer)
                writer.writeBytes(value.unknownFields)
            }
            
            // Each local starts at its default, so a tag missing from the input leaves the default
            // in the result.
            override fun decode(reader: ProtoReader): PublishOption {
                var track_type: stream.video.sfu.models.TrackType = stream.video.sfu.models.TrackType.TRACK_TYPE_UNSPECIFIED
                var codec: Codec? = null
                var bitrate: Int = 0
                var fps: Int = 0
                var max_spatial_layers: Int = 0
                var max_temporal_layers: Int = 0
                var video_dimension: VideoDimension? = null
                var id: Int = 0
                var use_single_layer: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number that TrackType does not know raises this exception. The
                        // raw number is stored as a varint unknown field so that re-encoding keeps
                        // it, and track_type keeps whatever it held before, which is the default
                        // unless an earlier tag 1 set it.
                        1 -> try {
                            track_type = TrackType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A second tag 2 replaces the earlier codec instead of merging with it,
                        // and tag 7 behaves the same way.
                        2 -> codec = Codec.ADAPTER.decode(reader)
                        3 -> bitrate = ProtoAdapter.INT32.decode(reader)
                        4 -> fps = ProtoAdapter.INT32.decode(reader)
                        5 -> max_spatial_layers = ProtoAdapter.INT32.decode(reader)
                        6 -> max_temporal_layers = ProtoAdapter.INT32.decode(reader)
                        7 -> video_dimension = VideoDimension.ADAPTER.decode(reader)
                        8 -> id = ProtoAdapter.INT32.decode(reader)
                        9 -> use_single_layer = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // unknownFields holds every skipped tag and every unrecognized track type number,
                // in the order they were read.
                return PublishOption(
                    track_type = track_type,
                    codec = codec,
                    bitrate = bitrate,
                    fps = fps,
                    max_spatial_layers = max_spatial_layers,
                    max_temporal_layers = max_temporal_layers,
                    video_dimension = video_dimension,
                    id = id,
                    use_single_layer = use_single_layer,
                    unknownFields = unknownFields
                )
            }
            
            // Redaction recurses into the nested messages through their own adapters and drops the
            // unknown bytes, while the scalar fields and track_type are kept unchanged.
            override fun redact(`value`: PublishOption): PublishOption = value.copy(
                codec = value.codec?.let(Codec.ADAPTER::redact),
                video_dimension = value.video_dimension?.let(VideoDimension.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        
        private const val serialVersionUID: Long = 0L
    }
}
