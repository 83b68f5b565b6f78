/*
 * Models an event with no declared fields, so its entire content is whatever bytes arrive in
 * unknownFields. Decode stores every tag as unknown, encode writes those bytes back unchanged, and
 * equality and hashCode depend on them alone.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ParticipantMigrationComplete(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ParticipantMigrationComplete, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; build instances with the constructor or copy.
   */
  @Deprecated(message = "Builders are not available in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(unknownFields: ByteString = this.unknownFields) = ParticipantMigrationComplete(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParticipantMigrationComplete) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, unlike the messages with declared fields; the hash is just that of the unknown
   * bytes.
   */
  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so this always returns "ParticipantMigrationComplete{}" and never
    // shows the unknown bytes.
    return result.joinToString(prefix = "ParticipantMigrationComplete{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ParticipantMigrationComplete> = object : ProtoAdapter<ParticipantMigrationComplete>(
      FieldEncoding.LENGTH_DELIMITED, 
      stream.video.sfu.event.ParticipantMigrationComplete::class, 
      "type.googleapis.com/stream.video.sfu.event.ParticipantMigrationComplete", 
      Syntax.PROTO_3, 
      null, 
      "video/sfu/event/events.proto"
    ) {
      override fun encodedSize(value: ParticipantMigrationComplete): Int {
        // The size equals the length of the preserved unknown bytes, so a default instance encodes
        // to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ParticipantMigrationComplete) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ParticipantMigrationComplete) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ParticipantMigrationComplete {
        val unknownFields = reader.beginMessage()
        while (true) {
          // Every tag other than the end marker -1 is read as an unknown field, so no input
          // content is dropped.
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return ParticipantMigrationComplete(
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // With no declared fields, redaction yields a message equal to a default instance.
      override fun redact(`value`: ParticipantMigrationComplete): ParticipantMigrationComplete = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
