/*
 * Holds one user's requested video quality as a proto3 message and converts it to and from
 * protobuf bytes. The constructor takes both fields plus any unrecognized bytes, and the companion
 * ADAPTER sizes, writes, reads and redacts instances. A field equal to its default,
 * VIDEO_QUALITY_LOW_UNSPECIFIED or the empty string, is left off the wire, so decoding an empty
 * buffer yields an all-default message. Unknown tags read during decoding are kept in
 * unknownFields and written back after the known fields, so a message can pass through without
 * losing data.
 */
package stream.video.sfu.models

import Ab.FieldAppender
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString as UnknownFields

public class StreamQuality(
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.models.VideoQuality#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "videoQuality",
  )
  public val video_quality: VideoQuality = VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED,
  user_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<StreamQuality, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userId",
  )
  public val user_id: String = user_id


  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamQuality) return false
    // unknownFields take part in equality, so two messages with the same fields but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (video_quality != other.video_quality) return false
    if (user_id != other.user_id) return false
    return true
  }

  override public fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // message whose hash really is zero recomputes it on every call; caching holds because every
    // property is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + video_quality.hashCode()
      result = result * 37 + user_id.hashCode()
      hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    result += """video_quality=$video_quality"""
    FieldAppender.appendString(user_id, "user_id=", result)
    return result.joinToString(prefix="StreamQuality{", separator=", ", postfix="}")
  }

  public fun copy(
    video_quality: VideoQuality = this.video_quality,
    user_id: String = this.user_id,
    unknownFields: UnknownFields = this.unknownFields,
  ): StreamQuality = StreamQuality(video_quality, user_id, unknownFields)

  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message =
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamQuality> = object : ProtoAdapter<StreamQuality>(
      FieldEncoding.LENGTH_DELIMITED, 
      StreamQuality::class, 
      "type.googleapis.com/stream.video.sfu.models.StreamQuality", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      override fun encodedSize(`value`: StreamQuality): Int {
        // Starts from the preserved unknown bytes and adds a field with its tag only when the
        // field differs from its default, matching what encode writes; for example, an empty
        // user_id adds nothing.
        var size = value.unknownFields.size
        if (value.video_quality != VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED) size +=
            VideoQuality.ADAPTER.encodedSizeWithTag(1, value.video_quality)
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StreamQuality) {
        if (value.video_quality != VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED)
            VideoQuality.ADAPTER.encodeWithTag(writer, 1, value.video_quality)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse order, unknown bytes then tag 2 then tag 1, because ReverseProtoWriter
      // fills its buffer from the end, so the output reads in the same order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: StreamQuality) {
        writer.writeBytes(value.unknownFields)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
        if (value.video_quality != VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED)
            VideoQuality.ADAPTER.encodeWithTag(writer, 1, value.video_quality)
      }

      override fun decode(reader: ProtoReader): StreamQuality {
        var video_quality: VideoQuality = VideoQuality.VIDEO_QUALITY_LOW_UNSPECIFIED
        var user_id: String = ""
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // A number with no VideoQuality constant is kept as an unknown varint under tag 1
            // instead of failing the whole decode, so re-encoding preserves it.
            1 -> try {
              video_quality = VideoQuality.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> user_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamQuality(
          video_quality = video_quality,
          user_id = user_id,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Drops the preserved unknown bytes only; video_quality and user_id are kept as they are.
      override fun redact(`value`: StreamQuality): StreamQuality = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
