/*
 * Describes which codecs a subscriber accepts for one track type, as a proto3 message with its
 * wire adapter. The constructor copies the codec list into an immutable list, and ADAPTER computes
 * size, encodes, decodes and redacts, handling each Codec through Codec.ADAPTER. A track_type of
 * TRACK_TYPE_UNSPECIFIED is omitted on the wire, and an empty codec list writes nothing, so an
 * all-default message encodes to only its unknown bytes. Unrecognized tags survive a decode-encode
 * round trip through unknownFields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString as UnknownFields

public class SubscribeOption(
  @field:WireField(
    tag = 1,
    adapter = "stream.video.sfu.models.TrackType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "trackType",
  )
  public val track_type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED,
  codecs: List<Codec> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<SubscribeOption, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "stream.video.sfu.models.Codec#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Copied into an immutable list, so later changes to the list the caller passed in do not alter
   * this message.
   */
  val codecs: List<Codec> = immutableCopyOf("codecs", codecs)

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscribeOption) return false
    if (unknownFields != other.unknownFields) return false
    if (track_type != other.track_type) return false
    // List equality compares codecs element by element in order, so the same codecs in a different
    // order make the messages unequal.
    if (codecs != other.codecs) return false
    return true
  }

  override public fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + track_type.hashCode()
      result = result * 37 + codecs.hashCode()
      hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    result += """track_type=$track_type"""
    // Codecs appear in the text only when the list is non-empty, whereas track_type is always
    // printed.
    if (codecs.isNotEmpty()) FieldAppender.appendList("codecs=", codecs, result)
    return result.joinToString(prefix="SubscribeOption{", separator=", ", postfix="}")
  }

  public fun copy(
    track_type: TrackType = this.track_type,
    codecs: List<Codec> = this.codecs,
    unknownFields: UnknownFields = this.unknownFields,
  ): SubscribeOption = SubscribeOption(track_type, codecs, unknownFields)

  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message =
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SubscribeOption> = object : ProtoAdapter<SubscribeOption>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubscribeOption::class, 
      "type.googleapis.com/stream.video.sfu.models.SubscribeOption", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/models/models.proto"
    ) {
      override fun encodedSize(`value`: SubscribeOption): Int {
        var size = value.unknownFields.size
        if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED) size += 
            TrackType.ADAPTER.encodedSizeWithTag(1, value.track_type)
        // asRepeated sizes each codec as its own tag-2 record, one per element; for an empty list
        // this adds 0.
        size += Codec.ADAPTER.asRepeated().encodedSizeWithTag(2, value.codecs)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SubscribeOption) {
        if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED)
            TrackType.ADAPTER.encodeWithTag(writer, 1, value.track_type)
        Codec.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.codecs)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first, then codecs, then track_type, so the finished buffer reads tag 1,
      // tag 2, then the unknown bytes, just as the forward encode does.
      override fun encode(writer: ReverseProtoWriter, `value`: SubscribeOption) {
        writer.writeBytes(value.unknownFields)
        Codec.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.codecs)
        if (value.track_type != TrackType.TRACK_TYPE_UNSPECIFIED)
            TrackType.ADAPTER.encodeWithTag(writer, 1, value.track_type)
      }

      override fun decode(reader: ProtoReader): SubscribeOption {
        var track_type: TrackType = TrackType.TRACK_TYPE_UNSPECIFIED
        // Repeated tag-2 entries are appended in arrival order, so codecs spread across the input
        // still end up in one list.
        val codecs = mutableListOf<Codec>()
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // An unrecognized TrackType number becomes an unknown varint field under tag 1,
            // leaving track_type at its default.
            1 -> try {
              track_type = TrackType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> codecs.add(Codec.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SubscribeOption(
          track_type = track_type,
          codecs = codecs,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction passes each codec through Codec.ADAPTER's redact and clears the unknown bytes;
      // track_type is left unchanged.
      override fun redact(`value`: SubscribeOption): SubscribeOption = value.copy(
        codecs = value.codecs.redactElements(Codec.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
