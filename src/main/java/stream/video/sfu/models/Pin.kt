/*
 * Holds a pin as two strings, a user id and a session id, and converts it to and from the protobuf
 * wire format through the companion ADAPTER. decode builds a Pin from a ProtoReader, and
 * encodedSize and the two encode methods turn it back into bytes. Any tags the adapter does not
 * recognize are kept in unknownFields, so they survive a round trip. equals, hashCode and copy all
 * treat those bytes as part of the value.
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
 * Empty strings are the defaults, and OMIT_IDENTITY keeps them off the wire, so an explicitly
 * empty id and an id that was never set encode to the same bytes.
 */
public class Pin(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userId",
    )
    val user_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sessionId",
    )
    val session_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Pin, Nothing>(ADAPTER, unknownFields) {
    
    /**
     * Always throws, so derive changed instances with copy instead.
     */
    @Deprecated
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Pin) return false
        // Unknown bytes take part in equality, so two pins with equal ids but different
        // unrecognized fields are not equal.
        return unknownFields == other.unknownFields &&
            user_id == other.user_id &&
            session_id == other.session_id
    }
    
    /**
     * The hash is cached in the base class field, where zero means not yet computed, so a hash
     * that really works out to 0 is recomputed on every call.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + session_id.hashCode()
            super.hashCode = result
        }
        return result
    }
    
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """user_id=$user_id"""
        result += """session_id=$session_id"""
        // Both fields are printed even when empty, for example Pin{user_id=u1, session_id=}.
        return result.joinToString(prefix = """Pin{""", separator = """, """, postfix = """}""")
    }

    public fun copy(
        user_id: String = this.user_id,
        session_id: String = this.session_id,
        unknownFields: ByteString = this.unknownFields,
    ): Pin = Pin(user_id, session_id, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Pin> = object : ProtoAdapter<Pin> (
            FieldEncoding.LENGTH_DELIMITED, 
            Pin::class, 
            "type.googleapis.com/stream.video.sfu.models.Pin",
            Syntax.PROTO_3,
            null, 
            "video/sfu/models/models.proto"
        ) {
            // Worked example: user_id "ab" with an empty session_id and no unknown bytes gives 1
            // tag byte, 1 length byte and 2 content bytes, for a total of 4.
            override fun encodedSize(`value`: Pin): Int {
                var size = value.unknownFields.size
                if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
                if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
                return size
            }
            
            // The reverse writer gets the fields from last to first.
            override fun encode(writer: ReverseProtoWriter, `value`: Pin) {
                // The unknown bytes are written first here so that they end up after tags 1 and 2,
                // the same layout the forward encode produces.
                writer.writeBytes(value.unknownFields)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
            }
            
            override fun encode(writer: ProtoWriter, `value`: Pin) {
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
                if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
                writer.writeBytes(value.unknownFields)
            }
            
            // If a tag repeats, the later value overwrites the earlier one, and every other tag is
            // gathered by readUnknownField into the bytes that forEachTag returns.
            override fun decode(reader: ProtoReader): Pin {
                var user_id: String = ""
                var session_id: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> user_id = ProtoAdapter.STRING.decode(reader)
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Pin(
                    user_id = user_id,
                    session_id = session_id,
                    unknownFields = unknownFields
                )
            }
            
            // Redaction drops only the unknown bytes and keeps both ids unchanged.
            override fun redact(`value`: Pin): Pin = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        
        private const val serialVersionUID: Long = 0L
    }
}
