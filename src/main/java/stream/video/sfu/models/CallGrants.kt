/*
 * Holds three proto3 boolean permissions for a call and converts them to and from protobuf bytes
 * through the companion ADAPTER, which is handed to the Message base at construction. Encoding
 * writes a flag only when it is true, so an all-false instance encodes to its unknown-field bytes
 * alone. Decoding starts every flag at false and overwrites it for each matching tag, so an absent
 * tag reads back as false. Tags other than 1 to 3 are kept as raw bytes and written out again, so
 * a round trip preserves fields this class does not declare.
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

@Suppress("DEPRECATION")
class CallGrants(
  @field:WireField(
    label = WireField.Label.OMIT_IDENTITY,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "canPublishAudio",
    tag = 1,
  )
  public val can_publish_audio: Boolean = false,
  @field:WireField(
    label = WireField.Label.OMIT_IDENTITY,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "canPublishVideo",
    tag = 2,
  )
  public val can_publish_video: Boolean = false,
  @field:WireField(
    label = WireField.Label.OMIT_IDENTITY,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "canScreenshare",
    tag = 3,
  )
  public val can_screenshare: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallGrants, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. The HIDDEN level keeps Kotlin callers from reaching it, and copy is the way to
   * get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so two instances with the same flags but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallGrants) return false
    if (unknownFields != other.unknownFields) return false
    if (can_publish_audio != other.can_publish_audio) return false
    if (can_publish_video != other.can_publish_video) return false
    if (can_screenshare != other.can_screenshare) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache held by the Message base, where 0 means not computed yet. The value is
    // built on the first call and reused after that; a result that happens to be 0 is rebuilt on
    // every call, with the same answer.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + can_publish_audio.hashCode()
      result = result * 37 + can_publish_video.hashCode()
      result = result * 37 + can_screenshare.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * All three flags are printed even when false; unknownFields are not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "can_publish_audio=$can_publish_audio"
    result += "can_publish_video=$can_publish_video"
    result += "can_screenshare=$can_screenshare"
    return result.joinToString(prefix = "CallGrants{", separator = ", ", postfix = "}")
  }

  public fun copy(
    can_publish_audio: Boolean = this.can_publish_audio,
    can_publish_video: Boolean = this.can_publish_video,
    can_screenshare: Boolean = this.can_screenshare,
    unknownFields: ByteString = this.unknownFields,
  ): CallGrants = CallGrants(can_publish_audio, can_publish_video, can_screenshare, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CallGrants> = object : ProtoAdapter<CallGrants>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallGrants::class, 
      "type.googleapis.com/stream.video.sfu.models.CallGrants", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      // The conditions here must match both encode overloads. For example, with only
      // can_screenshare true, the size is unknownFields.size plus the size of a single tag-3 bool.
      override fun encodedSize(`value`: CallGrants): Int {
        var size = value.unknownFields.size
        if (value.can_publish_audio != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_publish_audio)
        if (value.can_publish_video != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_publish_video)
        if (value.can_screenshare != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_screenshare)
        return size
      }

      // The forward writer emits tags in ascending order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: CallGrants) {
        if (value.can_publish_audio != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_publish_audio)
        if (value.can_publish_video != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_publish_video)
        if (value.can_screenshare != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_screenshare)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so the steps run in the opposite order
      // and produce the same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CallGrants) {
        writer.writeBytes(value.unknownFields)
        if (value.can_screenshare != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_screenshare)
        if (value.can_publish_video != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_publish_video)
        if (value.can_publish_audio != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_publish_audio)
      }

      // Reads tags until nextTag returns -1. If a tag repeats, the last value read wins, because
      // each case overwrites its local.
      override fun decode(reader: ProtoReader): CallGrants {
        var can_publish_audio: Boolean = false
        var can_publish_video: Boolean = false
        var can_screenshare: Boolean = false
        // beginMessage is paired with endMessageAndGetUnknownFields below, which returns the bytes
        // that readUnknownField collected for unlisted tags.
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> can_publish_audio = ProtoAdapter.BOOL.decode(reader)
            2 -> can_publish_video = ProtoAdapter.BOOL.decode(reader)
            3 -> can_screenshare = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallGrants(
          can_publish_audio = can_publish_audio,
          can_publish_video = can_publish_video,
          can_screenshare = can_screenshare,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction keeps the three flags and drops only the unknown bytes.
      override fun redact(`value`: CallGrants): CallGrants = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
