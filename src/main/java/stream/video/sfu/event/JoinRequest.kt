/*
 * Defines the JoinRequest message from video/sfu/event/events.proto and the adapter that converts
 * it to and from proto3 wire bytes. The class holds read-only field values. The companion ADAPTER
 * is handed to the Message base class and does all sizing, encoding, decoding and redaction.
 * Encoding skips scalars still at their default, null message fields and empty lists, then writes
 * any unknown bytes kept from an earlier decode, so fields this class does not know survive a
 * decode-then-encode round trip. Equality and hashing cover every field plus those unknown bytes.
 */
package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import stream.video.sfu.models.ClientCapability
import stream.video.sfu.models.ClientDetails
import stream.video.sfu.models.PublishOption
import stream.video.sfu.models.SubscribeOption

/**
 * Wire tags do not follow declaration order: publisher_sdp is declared fourth (schemaIndex 3) but
 * uses tag 8, after reconnect_details' tag 7. Any change to a tag must be made in the annotation,
 * both encode methods, encodedSize and decode together. Fields marked OMIT_IDENTITY are left off
 * the wire when they equal their default, so a decoded message cannot tell an absent field from
 * one set to its default.
 */
public class JoinRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val token: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "sessionId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val session_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "subscriberSdp",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val subscriber_sdp: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "publisherSdp",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val publisher_sdp: String = "",
    @field:WireField(
        tag = 4,
        adapter = "stream.video.sfu.models.ClientDetails#ADAPTER",
        jsonName = "clientDetails",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val client_details: ClientDetails? = null,
    @field:WireField(
        tag = 5,
        adapter = "stream.video.sfu.event.Migration#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    @Deprecated(message = "migration is deprecated")
    public val migration: Migration? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "fastReconnect",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    @Deprecated(message = "fast_reconnect is deprecated")
    public val fast_reconnect: Boolean = false,
    @field:WireField(
        tag = 7,
        adapter = "stream.video.sfu.event.ReconnectDetails#ADAPTER",
        jsonName = "reconnectDetails",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    public val reconnect_details: ReconnectDetails? = null,
    preferred_publish_options: List<PublishOption> = emptyList(),
    preferred_subscribe_options: List<SubscribeOption> = emptyList(),
    capabilities: List<ClientCapability> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<JoinRequest, Nothing>(ADAPTER, unknownFields) {
    // The three repeated fields are declared in the class body rather than the constructor header
    // because each is initialized through immutableCopyOf. The stored list is therefore not the
    // mutable list that decode or a caller passed in.
    @field:WireField(
        tag = 9,
        adapter = "stream.video.sfu.models.PublishOption#ADAPTER",
        jsonName = "preferredPublishOptions",
        label = WireField.Label.REPEATED,
        schemaIndex = 8,
    )
    public val preferred_publish_options: List<PublishOption> =
            immutableCopyOf("preferred_publish_options", preferred_publish_options)

    @field:WireField(
        tag = 10,
        adapter = "stream.video.sfu.models.SubscribeOption#ADAPTER",
        jsonName = "preferredSubscribeOptions",
        label = WireField.Label.REPEATED,
        schemaIndex = 9,
    )
    public val preferred_subscribe_options: List<SubscribeOption> =
            immutableCopyOf("preferred_subscribe_options", preferred_subscribe_options)

    @field:WireField(
        tag = 11,
        adapter = "stream.video.sfu.models.ClientCapability#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 10,
    )
    public val capabilities: List<ClientCapability> = immutableCopyOf("capabilities", capabilities)

    // Always throws AssertionError. Derive modified instances with copy instead.
    @Deprecated(message = "Builders are not available in Kotlin")
    public override fun newBuilder(): Nothing {
  throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
}

    // Compares unknownFields before the declared fields, so two requests with identical fields but
    // different retained unknown bytes are unequal. Nested messages use their own equals, and
    // lists compare element by element in order.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is JoinRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (token != other.token) return false
        if (session_id != other.session_id) return false
        if (subscriber_sdp != other.subscriber_sdp) return false
        if (publisher_sdp != other.publisher_sdp) return false
        if (client_details != other.client_details) return false
        if (migration != other.migration) return false
        if (fast_reconnect != other.fast_reconnect) return false
        if (reconnect_details != other.reconnect_details) return false
        if (preferred_publish_options != other.preferred_publish_options) return false
        if (preferred_subscribe_options != other.preferred_subscribe_options) return false
        if (capabilities != other.capabilities) return false
        return true
    }

    // Caches the result in the base class's hashCode field, where 0 means "not yet computed". A
    // hash that really works out to 0 is therefore recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash: with unknown-bytes hash u and token hash t, the first
    // two steps give u*37 + t. A null nested message adds 0.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + token.hashCode()
            result = result * 37 + session_id.hashCode()
            result = result * 37 + subscriber_sdp.hashCode()
            result = result * 37 + publisher_sdp.hashCode()
            result = result * 37 + (client_details?.hashCode() ?: 0)
            result = result * 37 + (migration?.hashCode() ?: 0)
            result = result * 37 + fast_reconnect.hashCode()
            result = result * 37 + (reconnect_details?.hashCode() ?: 0)
            result = result * 37 + preferred_publish_options.hashCode()
            result = result * 37 + preferred_subscribe_options.hashCode()
            result = result * 37 + capabilities.hashCode()
            hashCode = result
        }
        return result
    }

    // The four strings pass through sanitize before printing. They and fast_reconnect are always
    // listed, while nested messages appear only when non-null and lists only when non-empty. For
    // example, a request with only capabilities set prints token, session_id, subscriber_sdp,
    // publisher_sdp, fast_reconnect=false and capabilities, in that order. Unknown bytes are never
    // printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """token=${sanitize(token)}"""
        result += """session_id=${sanitize(session_id)}"""
        result += """subscriber_sdp=${sanitize(subscriber_sdp)}"""
        result += """publisher_sdp=${sanitize(publisher_sdp)}"""
        if (client_details != null) result += """client_details=$client_details"""
        if (migration != null) result += """migration=$migration"""
        result += """fast_reconnect=$fast_reconnect"""
        if (reconnect_details != null) result += """reconnect_details=$reconnect_details"""
        if (preferred_publish_options.isNotEmpty()) result +=
                """preferred_publish_options=$preferred_publish_options"""
        if (preferred_subscribe_options.isNotEmpty()) result +=
                """preferred_subscribe_options=$preferred_subscribe_options"""
        if (capabilities.isNotEmpty()) result += """capabilities=$capabilities"""
        return result.joinToString(prefix = "JoinRequest{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to the current value, including the deprecated migration and
    // fast_reconnect. The result goes through the primary constructor, so the lists pass through
    // immutableCopyOf again.
    public fun copy(
        token: String = this.token,
        session_id: String = this.session_id,
        subscriber_sdp: String = this.subscriber_sdp,
        publisher_sdp: String = this.publisher_sdp,
        client_details: ClientDetails? = this.client_details,
        migration: Migration? = this.migration,
        fast_reconnect: Boolean = this.fast_reconnect,
        reconnect_details: ReconnectDetails? = this.reconnect_details,
        preferred_publish_options: List<PublishOption> = this.preferred_publish_options,
        preferred_subscribe_options: List<SubscribeOption> = this.preferred_subscribe_options,
        capabilities: List<ClientCapability> = this.capabilities,
        unknownFields: ByteString = this.unknownFields
    ): JoinRequest = JoinRequest(token, session_id, subscriber_sdp, publisher_sdp, client_details,
        migration, fast_reconnect, reconnect_details, preferred_publish_options,
        preferred_subscribe_options, capabilities, unknownFields)

    public companion object {
        // Exposed as a static field for Java callers. The Message base class receives this same
        // adapter, so serializing any JoinRequest goes through the object below.
        @JvmField
        public val ADAPTER: ProtoAdapter<JoinRequest> = object : ProtoAdapter<JoinRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            JoinRequest::class,
            "type.googleapis.com/stream.video.sfu.event.JoinRequest",
            PROTO_3,
            null,
            "video/sfu/event/events.proto"
        ) {
            // Must agree byte for byte with both encode methods, because writers rely on it when
            // sizing length-delimited data. The count starts from the retained unknown bytes.
            // Example: token "abc" adds one key byte for tag 1, one length byte and three data
            // bytes, which is 5. The repeated adapters add nothing for an empty list.
            override fun encodedSize(value: JoinRequest): Int {
                var size = value.unknownFields.size
                if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.token)
                if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.session_id)
                if (value.subscriber_sdp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.subscriber_sdp)
                if (value.publisher_sdp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
                        value.publisher_sdp)
                if (value.client_details != null) size +=
                        ClientDetails.ADAPTER.encodedSizeWithTag(4, value.client_details)
                if (value.migration != null) size +=
                        Migration.ADAPTER.encodedSizeWithTag(5, value.migration)
                // A false flag adds nothing. A true flag adds one key byte plus one varint byte,
                // which is 2.
                if (value.fast_reconnect != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
                        value.fast_reconnect)
                if (value.reconnect_details != null) size +=
                        ReconnectDetails.ADAPTER.encodedSizeWithTag(7, value.reconnect_details)
                size += PublishOption.ADAPTER.asRepeated().encodedSizeWithTag(9,
                        value.preferred_publish_options)
                size += SubscribeOption.ADAPTER.asRepeated().encodedSizeWithTag(10,
                        value.preferred_subscribe_options)
                size += ClientCapability.ADAPTER.asRepeated().encodedSizeWithTag(11,
                        value.capabilities)
                return size
            }

            // Writes fields in declaration order, so tag 8 comes before tag 4, and appends the
            // retained unknown bytes last. Each presence check matches the one in encodedSize.
            override fun encode(writer: ProtoWriter, value: JoinRequest) {
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.session_id)
                if (value.subscriber_sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.subscriber_sdp)
                if (value.publisher_sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.publisher_sdp)
                if (value.client_details != null) ClientDetails.ADAPTER.encodeWithTag(writer, 4,
                        value.client_details)
                if (value.migration != null) Migration.ADAPTER.encodeWithTag(writer, 5,
                        value.migration)
                if (value.fast_reconnect != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
                        value.fast_reconnect)
                if (value.reconnect_details != null) ReconnectDetails.ADAPTER.encodeWithTag(writer,
                        7, value.reconnect_details)
                PublishOption.ADAPTER.asRepeated().encodeWithTag(writer, 9,
                        value.preferred_publish_options)
                SubscribeOption.ADAPTER.asRepeated().encodeWithTag(writer, 10,
                        value.preferred_subscribe_options)
                ClientCapability.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.capabilities)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter places each write in front of what was already written. This
            // method therefore emits the same fields in the opposite order, and the final bytes
            // match the forward encode, with unknown bytes, written first here, ending up last.
            // Reordering one method without the other changes the byte layout between the two
            // paths.
            override fun encode(writer: ReverseProtoWriter, value: JoinRequest) {
                writer.writeBytes(value.unknownFields)
                ClientCapability.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.capabilities)
                SubscribeOption.ADAPTER.asRepeated().encodeWithTag(writer, 10,
                        value.preferred_subscribe_options)
                PublishOption.ADAPTER.asRepeated().encodeWithTag(writer, 9,
                        value.preferred_publish_options)
                if (value.reconnect_details != null) ReconnectDetails.ADAPTER.encodeWithTag(writer,
                        7, value.reconnect_details)
                if (value.fast_reconnect != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
                        value.fast_reconnect)
                if (value.migration != null) Migration.ADAPTER.encodeWithTag(writer, 5,
                        value.migration)
                if (value.client_details != null) ClientDetails.ADAPTER.encodeWithTag(writer, 4,
                        value.client_details)
                if (value.publisher_sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.publisher_sdp)
                if (value.subscriber_sdp != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.subscriber_sdp)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.session_id)
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
            }

            // Locals start at the proto3 defaults, so any tag missing from the input leaves that
            // default in the result. forEachTag runs the block once per field until the message
            // ends and returns the bytes of every field sent to the unknown-field path.
            override fun decode(reader: ProtoReader): JoinRequest {
                var token: String = ""
                var session_id: String = ""
                var subscriber_sdp: String = ""
                var publisher_sdp: String = ""
                var client_details: ClientDetails? = null
                var migration: Migration? = null
                var fast_reconnect: Boolean = false
                var reconnect_details: ReconnectDetails? = null
                val preferred_publish_options = mutableListOf<PublishOption>()
                val preferred_subscribe_options = mutableListOf<SubscribeOption>()
                val capabilities = mutableListOf<ClientCapability>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A scalar tag that appears more than once keeps only its last value. For
                        // tags 4, 5 and 7, a repeated occurrence replaces the earlier nested
                        // message instead of merging with it.
                        1 -> token = ProtoAdapter.STRING.decode(reader)
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        3 -> subscriber_sdp = ProtoAdapter.STRING.decode(reader)
                        8 -> publisher_sdp = ProtoAdapter.STRING.decode(reader)
                        4 -> client_details = ClientDetails.ADAPTER.decode(reader)
                        5 -> migration = Migration.ADAPTER.decode(reader)
                        6 -> fast_reconnect = ProtoAdapter.BOOL.decode(reader)
                        7 -> reconnect_details = ReconnectDetails.ADAPTER.decode(reader)
                        // Tags 9 and 10 append one element per occurrence, so list order follows
                        // wire order.
                        9 -> preferred_publish_options.add(PublishOption.ADAPTER.decode(reader))
                        10 -> preferred_subscribe_options.add(SubscribeOption.ADAPTER.decode(reader))
                        // tryDecode adds the decoded value(s) to capabilities. When the number is
                        // not a known ClientCapability constant, the catch records it under tag 11
                        // as a varint unknown field instead of failing the whole decode, so the
                        // value is written back out on re-encode.
                        11 -> try {
                                ClientCapability.ADAPTER.tryDecode(reader, capabilities)
                            } catch(e: EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above are handed to the constructor, which stores them
                // through immutableCopyOf.
                return JoinRequest(
                    token = token,
                    session_id = session_id,
                    subscriber_sdp = subscriber_sdp,
                    publisher_sdp = publisher_sdp,
                    client_details = client_details,
                    migration = migration,
                    fast_reconnect = fast_reconnect,
                    reconnect_details = reconnect_details,
                    preferred_publish_options = preferred_publish_options,
                    preferred_subscribe_options = preferred_subscribe_options,
                    capabilities = capabilities,
                    unknownFields = unknownFields
                )
            }

            // Passes the nested messages and both option lists through their own adapters' redact,
            // element by element for lists, and clears the retained unknown bytes. The four
            // strings, fast_reconnect and the capabilities list are carried over unchanged.
            override fun redact(value: JoinRequest): JoinRequest = value.copy(
                client_details = value.client_details?.let(ClientDetails.ADAPTER::redact),
                migration = value.migration?.let(Migration.ADAPTER::redact),
                reconnect_details = value.reconnect_details?.let(ReconnectDetails.ADAPTER::redact),
                preferred_publish_options =
                        value.preferred_publish_options.redactElements(PublishOption.ADAPTER),
                preferred_subscribe_options =
                        value.preferred_subscribe_options.redactElements(SubscribeOption.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Pins the Java serialization version identifier for this class to 0.
        private const val serialVersionUID: Long = 0L
    }
}
