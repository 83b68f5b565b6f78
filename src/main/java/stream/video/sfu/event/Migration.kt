/*
 * Holds a proto3 message made of a source SFU id, a list of announced tracks and a list of
 * subscription details, and moves it to and from the protocol buffer wire format through the
 * companion ADAPTER. Writing first asks encodedSize for the length. It then uses either the
 * forward writer, which emits tags 1, 2, 3 and then the unknown bytes, or the reverse writer,
 * which emits them in the opposite order so the output bytes have the same layout. Decoding
 * gathers fields into locals and builds one instance at the end. Tags it does not recognize are
 * kept as unknownFields, so re-encoding carries them through.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import stream.video.sfu.models.TrackInfo
import stream.video.sfu.signal.TrackSubscriptionDetails

class Migration(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fromSfuId",
    )
    val from_sfu_id: String = "",
    announced_tracks: List<TrackInfo> = emptyList(),
    subscriptions: List<TrackSubscriptionDetails> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Migration, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "stream.video.sfu.models.TrackInfo#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "announcedTracks",
    )
    /**
     * The constructor argument goes through immutableCopyOf, so the mutable lists built in decode,
     * or a caller's list, are not exposed as a changeable property.
     */
    val announced_tracks: List<TrackInfo> = immutableCopyOf("announced_tracks", announced_tracks)

    @field:WireField(
        tag = 3,
        adapter = "stream.video.sfu.signal.TrackSubscriptionDetails#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * Like announced_tracks, this holds an immutable copy of the list passed to the constructor.
     */
    val subscriptions: List<TrackSubscriptionDetails> = immutableCopyOf("subscriptions", subscriptions)

    /** @suppress */
    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * A [ProtoAdapter] that efficiently encodes this message into the compact Protocol Buffer
         * wire format and decodes it back into a Kotlin object.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Migration> = object : ProtoAdapter<Migration>(
            FieldEncoding.LENGTH_DELIMITED, 
            Migration::class, 
            "type.googleapis.com/stream.video.sfu.event.Migration", 
            PROTO_3, 
            null, 
            "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(`value`: Migration): Int {
                var size = value.unknownFields.size
                // Proto3 omits a string equal to its default, so an empty from_sfu_id adds no
                // bytes. An empty repeated list also adds nothing. For example, a default instance
                // with no unknown fields sizes to 0.
                if (value.from_sfu_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.from_sfu_id)
                size += TrackInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.announced_tracks)
                size += TrackSubscriptionDetails.ADAPTER.asRepeated().encodedSizeWithTag(3, value.subscriptions)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: Migration) {
                // The empty-string check must match encodedSize, or the length already written for
                // this message would disagree with the bytes that follow.
                if (value.from_sfu_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.from_sfu_id)
                TrackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.announced_tracks)
                TrackSubscriptionDetails.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.subscriptions)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backwards, so fields go in
            // last-to-first: unknown bytes, tag 3, tag 2, then tag 1.
            override fun encode(writer: ReverseProtoWriter, `value`: Migration) {
                writer.writeBytes(value.unknownFields)
                TrackSubscriptionDetails.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.subscriptions)
                TrackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.announced_tracks)
                if (value.from_sfu_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.from_sfu_id)
            }

            override fun decode(reader: ProtoReader): Migration {
                var from_sfu_id: String = ""
                val announced_tracks = mutableListOf<TrackInfo>()
                val subscriptions = mutableListOf<TrackSubscriptionDetails>()
                // forEachTag calls the lambda once per field on the wire and returns the bytes of
                // the skipped tags. If tag 1 repeats, the last value wins. Each occurrence of tag
                // 2 or 3 appends one element, so element order follows wire order.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> from_sfu_id = ProtoAdapter.STRING.decode(reader)
                    2 -> announced_tracks.add(TrackInfo.ADAPTER.decode(reader))
                    3 -> subscriptions.add(TrackSubscriptionDetails.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                } }
                // Construction happens only after every tag is read; the lists pass through
                // immutableCopyOf in the constructor.
                return Migration(
                    from_sfu_id = from_sfu_id,
                    announced_tracks = announced_tracks,
                    subscriptions = subscriptions,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears the unknown bytes and lets each element's own adapter redact it.
            // from_sfu_id is copied unchanged.
            override fun redact(`value`: Migration): Migration = value.copy(
                announced_tracks = value.announced_tracks.redactElements(TrackInfo.ADAPTER),
                subscriptions = value.subscriptions.redactElements(TrackSubscriptionDetails.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Every argument defaults to the current value, so copy(from_sfu_id = "x") keeps both lists
     * and the unknown bytes as they are.
     */
    fun copy(
        from_sfu_id: String = this.from_sfu_id,
        announced_tracks: List<TrackInfo> = this.announced_tracks,
        subscriptions: List<TrackSubscriptionDetails> = this.subscriptions,
        unknownFields: ByteString = this.unknownFields,
    ): Migration = Migration(from_sfu_id, announced_tracks, subscriptions, unknownFields)

    /**
     * Two messages that decode the same known fields but carry different unknown bytes are not
     * equal. List comparison depends on element order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Migration) return false
        if (unknownFields != other.unknownFields) return false
        if (from_sfu_id != other.from_sfu_id) return false
        if (announced_tracks != other.announced_tracks) return false
        if (subscriptions != other.subscriptions) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class's hashCode field, with 0 meaning it has not been
        // computed yet. A hash that works out to exactly 0 is therefore recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + from_sfu_id.hashCode()
            result = result * 37 + announced_tracks.hashCode()
            result = result * 37 + subscriptions.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // from_sfu_id is always printed, even when empty. The lists appear only when non-empty, so
        // an instance with both lists empty prints a single entry between Migration{ and }.
        result += """from_sfu_id=${sanitize(from_sfu_id)}"""
        if (announced_tracks.isNotEmpty()) result += """announced_tracks=$announced_tracks"""
        if (subscriptions.isNotEmpty()) result += """subscriptions=$subscriptions"""
        return result.joinToString(prefix = "Migration{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * The method is hidden from Kotlin callers, and any call throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}
