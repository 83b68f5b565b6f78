/*
 * Defines the Participant protobuf message and the Wire adapter that encodes, decodes, sizes and
 * redacts it. Most scalar fields use their proto3 default (empty string, false, 0f, UNSPECIFIED,
 * null) as "absent", and the adapter skips writing them. The three list and map fields are
 * declared in the class body so that constructor arguments pass through ImmutableLists before
 * being stored. Decoding builds every field in local variables, then calls the constructor once.
 * Bytes for tags the adapter does not recognise are carried in unknownFields and written back out
 * on encode.
 */
package stream.video.sfu.models

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import app.call.ui2.ImmutableLists
import java.time.Instant

/**
 * Immutable value type; the OMIT_IDENTITY label on a field means the adapter leaves that field out
 * of the encoding while it holds its default value.
 */
public class Participant(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "userId", label = WireField.Label.OMIT_IDENTITY, tag = 1)
    public val user_id: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "sessionId", label = WireField.Label.OMIT_IDENTITY, tag = 2)
    public val session_id: String = "",
    published_tracks: List<TrackType> = emptyList(),
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#INSTANT", jsonName = "joinedAt", label = WireField.Label.OMIT_IDENTITY, tag = 4)
    public val joined_at: Instant? = null,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "trackLookupPrefix", label = WireField.Label.OMIT_IDENTITY, tag = 5)
    public val track_lookup_prefix: String = "",
    @field:WireField(adapter = "stream.video.sfu.models.ConnectionQuality#ADAPTER", jsonName = "connectionQuality", label = WireField.Label.OMIT_IDENTITY, tag = 6)
    public val connection_quality: ConnectionQuality = ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "isSpeaking", label = WireField.Label.OMIT_IDENTITY, tag = 7)
    public val is_speaking: Boolean = false,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "isDominantSpeaker", label = WireField.Label.OMIT_IDENTITY, tag = 8)
    public val is_dominant_speaker: Boolean = false,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", jsonName = "audioLevel", label = WireField.Label.OMIT_IDENTITY, tag = 9)
    public val audio_level: Float = 0f,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, tag = 10)
    public val name: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, tag = 11)
    public val image: String = "",
    custom: Map<String, *>? = null,
    roles: List<String> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<Participant, Nothing>(ADAPTER, unknownFields) {
    // The constructor parameter of the same name is routed through ImmutableLists.copyOf before it
    // reaches this property. Both copy and decode pass their lists through that call too.
    @field:WireField(adapter = "stream.video.sfu.models.TrackType#ADAPTER", jsonName = "publishedTracks", label = WireField.Label.REPEATED, tag = 3)
    public val published_tracks: List<TrackType> = ImmutableLists.copyOf("published_tracks", published_tracks)

    // A null map is the "absent" state: encode, encodedSize and toString skip the field, and
    // equals treats null as different from any map.
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP", label = WireField.Label.OMIT_IDENTITY, tag = 12)
    public val custom: Map<String, *>? = ImmutableLists.copyOfStruct(custom)

    // Repeated field with no default check. An empty list contributes no bytes, and two lists are
    // equal only with the same elements in the same order.
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 13)
    public val roles: List<String> = ImmutableLists.copyOf("roles", roles)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin callers. Any call that still reaches it, such as a Java caller going
    // through the Message base type, fails at once with AssertionError; use copy instead.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every argument defaults to the current value, so callers name only the fields they change.
    // The result goes back through the constructor, so its list and map fields pass through
    // ImmutableLists again.
    public fun copy(
        user_id: String = this.user_id,
        session_id: String = this.session_id,
        published_tracks: List<TrackType> = this.published_tracks,
        joined_at: Instant? = this.joined_at,
        track_lookup_prefix: String = this.track_lookup_prefix,
        connection_quality: ConnectionQuality = this.connection_quality,
        is_speaking: Boolean = this.is_speaking,
        is_dominant_speaker: Boolean = this.is_dominant_speaker,
        audio_level: Float = this.audio_level,
        name: String = this.name,
        image: String = this.image,
        custom: Map<String, *>? = this.custom,
        roles: List<String> = this.roles,
        unknownFields: UnknownFields = this.unknownFields,
    ): Participant =
        Participant(user_id, session_id, published_tracks, joined_at, track_lookup_prefix,
            connection_quality, is_speaking, is_dominant_speaker, audio_level, name, image, custom,
            roles, unknownFields)

    // Compares unknownFields first, then every declared field in tag order, and stops at the first
    // difference.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Participant) return false
        if (unknownFields != other.unknownFields) return false
        if (user_id != other.user_id) return false
        if (session_id != other.session_id) return false
        if (published_tracks != other.published_tracks) return false
        if (joined_at != other.joined_at) return false
        if (track_lookup_prefix != other.track_lookup_prefix) return false
        if (connection_quality != other.connection_quality) return false
        if (is_speaking != other.is_speaking) return false
        if (is_dominant_speaker != other.is_dominant_speaker) return false
        // Both sides are non-null Float, so Kotlin compares them as IEEE numbers: NaN is unequal
        // to itself, and 0.0f equals -0.0f.
        if (audio_level != other.audio_level) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (custom != other.custom) return false
        if (roles != other.roles) return false
        return true
    }

    // Caches the result in the inherited hashCode field, where zero means "not yet computed". If
    // the combined value itself comes out as 0, it is recomputed on every call.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + session_id.hashCode()
            result = result * 37 + published_tracks.hashCode()
            // A null joined_at or custom contributes 0 before the next multiply by 37, so null and
            // absent fields still shift the result consistently.
            result = result * 37 + (joined_at?.hashCode() ?: 0)
            result = result * 37 + track_lookup_prefix.hashCode()
            result = result * 37 + connection_quality.hashCode()
            result = result * 37 + is_speaking.hashCode()
            result = result * 37 + is_dominant_speaker.hashCode()
            result = result * 37 + audio_level.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + image.hashCode()
            result = result * 37 + (custom?.hashCode() ?: 0)
            result = result * 37 + roles.hashCode()
            hashCode = result
        }
        return result
    }

    // Builds a "Participant{a=1, b=2}" style string. String fields go through sanitize, and empty
    // lists and null fields are left out. Scalars are always printed, even at their defaults, so
    // output never matches the wire form field for field.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """user_id=${sanitize(user_id)}"""
        result += """session_id=${sanitize(session_id)}"""
        if (published_tracks.isNotEmpty()) result += """published_tracks=$published_tracks"""
        if (joined_at != null) result += """joined_at=$joined_at"""
        result += """track_lookup_prefix=${sanitize(track_lookup_prefix)}"""
        result += """connection_quality=$connection_quality"""
        result += """is_speaking=$is_speaking"""
        result += """is_dominant_speaker=$is_dominant_speaker"""
        result += """audio_level=$audio_level"""
        result += """name=${sanitize(name)}"""
        result += """image=${sanitize(image)}"""
        if (custom != null) result += """custom=$custom"""
        if (roles.isNotEmpty()) result += """roles=${sanitize(roles)}"""
        return result.joinToString(prefix = "Participant{", separator = ", ", postfix = "}")
    }

    // Holds the adapter that the Message base class receives in the constructor call; @JvmField
    // exposes it to Java as a plain static field.
    public companion object {
        /**
         * Configured as length-delimited, proto3, with no identity value, and tagged with its type
         * URL and source .proto path.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Participant> = object : ProtoAdapter<Participant>(
            FieldEncoding.LENGTH_DELIMITED, 
            Participant::class, 
            "type.googleapis.com/stream.video.sfu.models.Participant", 
            Syntax.PROTO_3, 
            null, 
            "video/sfu/models/models.proto"
        ) {
            // Must skip exactly the same fields as both encode methods, or the length prefix
            // written for an enclosing message will not match the bytes. Example: with only
            // user_id = "u1" set, the size is unknownFields.size plus 1 tag byte plus 1 length
            // byte plus 2 data bytes, so 4 for an empty unknownFields.
            public override fun encodedSize(`value`: Participant): Int {
                var size = value.unknownFields.size
                if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
                if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
                size += TrackType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.published_tracks)
                if (value.joined_at != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.joined_at)
                if (value.track_lookup_prefix != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.track_lookup_prefix)
                if (value.connection_quality != ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED) size += ConnectionQuality.ADAPTER.encodedSizeWithTag(6, value.connection_quality)
                if (value.is_speaking) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_speaking)
                if (value.is_dominant_speaker) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_dominant_speaker)
                // Uses Float.equals, not ==, so -0.0f counts as non-default and is written, while
                // 0.0f is skipped; NaN is also written.
                if (!value.audio_level.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.audio_level)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.name)
                if (value.image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.image)
                if (value.custom != null) size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(12, value.custom)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.roles)
                return size
            }

            // Writes fields in ascending tag order and appends the preserved unknown bytes last.
            public override fun encode(writer: ProtoWriter, `value`: Participant) {
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
                TrackType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.published_tracks)
                if (value.joined_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.joined_at)
                if (value.track_lookup_prefix != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.track_lookup_prefix)
                if (value.connection_quality != ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED) ConnectionQuality.ADAPTER.encodeWithTag(writer, 6, value.connection_quality)
                if (value.is_speaking) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_speaking)
                if (value.is_dominant_speaker) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_dominant_speaker)
                if (!value.audio_level.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.audio_level)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
                if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.image)
                if (value.custom != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 12, value.custom)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.roles)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backward, so this walks the fields in
            // the opposite order: unknownFields first, then tag 13 down to tag 1. The finished
            // bytes then come out in the same order as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: Participant) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.roles)
                if (value.custom != null) ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 12, value.custom)
                if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.image)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
                if (!value.audio_level.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.audio_level)
                if (value.is_dominant_speaker) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_dominant_speaker)
                if (value.is_speaking) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_speaking)
                if (value.connection_quality != ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED) ConnectionQuality.ADAPTER.encodeWithTag(writer, 6, value.connection_quality)
                if (value.track_lookup_prefix != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.track_lookup_prefix)
                if (value.joined_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.joined_at)
                TrackType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.published_tracks)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
            }

            // A field that appears more than once keeps its last value, and repeated fields
            // append. Example: tag 1 read as "a" then "b" gives user_id "b", while tag 13 read as
            // "x" then "y" gives roles [x, y]. Map field 12 is replaced by each occurrence, not
            // merged.
            public override fun decode(reader: ProtoReader): Participant {
                var user_id: String = ""
                var session_id: String = ""
                val published_tracks: MutableList<TrackType> = mutableListOf()
                var joined_at: Instant? = null
                var track_lookup_prefix: String = ""
                var connection_quality: ConnectionQuality = ConnectionQuality.CONNECTION_QUALITY_UNSPECIFIED
                var is_speaking: Boolean = false
                var is_dominant_speaker: Boolean = false
                var audio_level: Float = 0f
                var name: String = ""
                var image: String = ""
                var custom: Map<String, *>? = null
                val roles: MutableList<String> = mutableListOf()
                // Must be paired with endMessageAndGetUnknownFields below, which collects the
                // bytes skipped by readUnknownField and addUnknownField while reading.
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 signals the end of this message's bytes.
                    if ( tag == -1) break
                    when (tag) {
                        1 -> user_id = ProtoAdapter.STRING.decode(reader)
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        3 -> try {
                            // Appends the decoded values into the shared published_tracks list
                            // rather than assigning a new one.
                            TrackType.ADAPTER.tryDecode(reader, published_tracks)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number this code has no constant for is not dropped: it is
                            // stored as an unknown varint under the same tag, so re-encoding
                            // writes it back.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> joined_at = ProtoAdapter.INSTANT.decode(reader)
                        5 -> track_lookup_prefix = ProtoAdapter.STRING.decode(reader)
                        6 -> try {
                            connection_quality = ConnectionQuality.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Same handling for tag 6: connection_quality stays at its previous
                            // value, and the raw number is kept in unknownFields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> is_speaking = ProtoAdapter.BOOL.decode(reader)
                        8 -> is_dominant_speaker = ProtoAdapter.BOOL.decode(reader)
                        9 -> audio_level = ProtoAdapter.FLOAT.decode(reader)
                        10 -> name = ProtoAdapter.STRING.decode(reader)
                        11 -> image = ProtoAdapter.STRING.decode(reader)
                        12 -> custom = ProtoAdapter.STRUCT_MAP.decode(reader)
                        13 -> roles.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Participant(
                    user_id = user_id,
                    session_id = session_id,
                    published_tracks = published_tracks,
                    joined_at = joined_at,
                    track_lookup_prefix = track_lookup_prefix,
                    connection_quality = connection_quality,
                    is_speaking = is_speaking,
                    is_dominant_speaker = is_dominant_speaker,
                    audio_level = audio_level,
                    name = name,
                    image = image,
                    custom = custom,
                    roles = roles,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Only joined_at and custom go through their adapters' redact, and only when non-null.
            // Unknown fields are dropped entirely, and every other field, including user_id, name
            // and image, is kept as is.
            public override fun redact(`value`: Participant): Participant = value.copy(
                joined_at = value.joined_at?.let(ProtoAdapter.INSTANT::redact),
                custom = value.custom?.let(ProtoAdapter.STRUCT_MAP::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
