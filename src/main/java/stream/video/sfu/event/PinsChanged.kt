/*
 * Defines a protobuf message that carries a list of Pin entries and keeps any fields it does not
 * recognize as raw bytes in unknownFields, so they survive a decode and re-encode. The companion
 * ADAPTER does the wire work: it computes the encoded size, encodes forward and in reverse,
 * decodes, and redacts. The class hands ADAPTER to its Message superclass. Equality and hashing
 * cover both pins and unknownFields, and the hash is cached in the superclass field.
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

import stream.video.sfu.models.Pin

class PinsChanged(
    pins: List<Pin> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PinsChanged, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "stream.video.sfu.models.Pin#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * immutableCopyOf stores an immutable copy of the constructor list, so later changes to the
     * caller's list do not reach the message.
     */
    val pins: List<Pin> = immutableCopyOf("pins", pins)

    @Deprecated(message = "Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PinsChanged) return false
        if (unknownFields != other.unknownFields) return false
        if (pins != other.pins) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means the hash has not been computed yet, and the result is stored for later calls.
        // For example, an unknownFields hash of 2 and a pins hash of 5 give 2*37+5 = 79.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + pins.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a message with no pins prints as "PinsChanged{}".
        if (pins.isNotEmpty()) result += """pins=$pins"""
        return result.joinToString(
            prefix = "PinsChanged{",
            separator = ", ",
            postfix = "}",
        )
    }

    fun copy(pins: List<Pin> = this.pins, unknownFields: ByteString = this.unknownFields): PinsChanged =
        PinsChanged(pins, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PinsChanged> = object : ProtoAdapter<PinsChanged>(
            FieldEncoding.LENGTH_DELIMITED,
            PinsChanged::class,
            "type.googleapis.com/stream.video.sfu.event.PinsChanged",
            PROTO_3,
            null,
            "video/sfu/event/events.proto",
        ) {
            override fun encodedSize(`value`: PinsChanged): Int {
                var size = value.unknownFields.size
                // The repeated adapter counts a tag-1 record for each Pin, so an empty list adds
                // nothing.
                size += Pin.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pins)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PinsChanged) {
                Pin.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pins)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds the output back to front. Writing unknownFields first puts
            // them after the pins, which matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: PinsChanged) {
                writer.writeBytes(value.unknownFields)
                Pin.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.pins)
            }

            override fun decode(reader: ProtoReader): PinsChanged {
                var pins = mutableListOf<Pin>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence appends one Pin, which keeps the wire order. Other
                        // tags are gathered by forEachTag into the returned unknownFields bytes.
                        1 -> pins.add(Pin.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PinsChanged(
                    pins = pins,
                    unknownFields = unknownFields
                )
            }

            // Each Pin is redacted through its own adapter, and the unrecognized bytes are
            // dropped.
            override fun redact(`value`: PinsChanged): PinsChanged = value.copy(
                pins = value.pins.redactElements(Pin.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
