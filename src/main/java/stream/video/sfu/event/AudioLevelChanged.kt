/*
 * Wraps a batch of AudioLevel readings in one proto3 message and moves it between objects and
 * protobuf bytes through its ADAPTER. The constructor stores the list through immutableCopyOf. The
 * adapter delegates each element to AudioLevel.ADAPTER for sizing, encoding, decoding and
 * redaction. Unknown tags are preserved in unknownFields across a round trip.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class AudioLevelChanged(
    audio_levels: List<AudioLevel> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AudioLevelChanged, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(tag = 1, adapter =
            "stream.video.sfu.event.AudioLevel#ADAPTER", label = WireField.Label.REPEATED, jsonName =
            "audioLevels")
    /**
     * The decoder passes in its own mutable list, so holding an immutable copy keeps later changes
     * to that list from reaching the message.
     */
    public val audio_levels: List<AudioLevel> = immutableCopyOf("audio_levels", audio_levels)

    @Deprecated(
        message = "Builders are not available in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override public fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override public fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AudioLevelChanged) return false
        if (unknownFields != other.unknownFields) return false
        // List equality is element by element and in order, so the same readings in a different
        // order make a different message.
        if (audio_levels != other.audio_levels) return false
        return true
    }

    override public fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + audio_levels.hashCode()
            super.hashCode = result
        }
        return result
    }

    override public fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out entirely, so an empty message prints as AudioLevelChanged{}.
        if (audio_levels.isNotEmpty()) result += """audio_levels=$audio_levels"""
        return result.joinToString(prefix = "AudioLevelChanged{", separator = ", ", postfix = "}")
    }

    public fun copy(
        audio_levels: List<AudioLevel> = this.audio_levels,
        unknownFields: ByteString = this.unknownFields,
    ): AudioLevelChanged = AudioLevelChanged(audio_levels, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<AudioLevelChanged> =
                object : ProtoAdapter<AudioLevelChanged>(
            FieldEncoding.LENGTH_DELIMITED, 
            AudioLevelChanged::class, 
            "type.googleapis.com/stream.video.sfu.event.AudioLevelChanged", 
            PROTO_3, 
            null, 
            "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(value: AudioLevelChanged): Int {
                var size = value.unknownFields.size
                // asRepeated sizes each element as its own length-delimited tag-1 record. An empty
                // list adds nothing, so an empty message with no unknown fields has size 0.
                size += AudioLevel.ADAPTER.asRepeated().encodedSizeWithTag(1, value.audio_levels)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AudioLevelChanged) {
                AudioLevel.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.audio_levels)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because the reverse writer prepends, which leaves
            // them after the readings in the final output, just as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AudioLevelChanged) {
                writer.writeBytes(value.unknownFields)
                AudioLevel.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.audio_levels)
            }

            override fun decode(reader: ProtoReader): AudioLevelChanged {
                val audio_levels = mutableListOf<AudioLevel>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence is one nested AudioLevel and is appended, so
                        // readings keep their wire order; three tag-1 records give a three-element
                        // list.
                        1 -> audio_levels.add(AudioLevel.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AudioLevelChanged(
                    audio_levels = audio_levels,
                    unknownFields = unknownFields
                )
            }

            // Unlike AudioLevel's redact, this one also redacts every nested reading, which clears
            // each element's unknown fields as well as the outer ones.
            override fun redact(value: AudioLevelChanged): AudioLevelChanged = value.copy(
                audio_levels =
                value.audio_levels.redactElements(AudioLevel.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
