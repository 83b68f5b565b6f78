/*
 * Encodes a Wire message with the supplied adapter into a fresh in-memory buffer. It then wraps
 * the buffer's bytes in a request body tagged with the shared protobuf media type, so encoding
 * must finish before the bytes are read.
 */
package app.protobuf

import app.call.ui.ChatUtils
import buffer.ProtoBuffer
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import converter.Converter
import http.MediaType
import http.RequestBody

/** Converts a Protobuf message into a request body. */
class ProtobufRequestConverter<T : Message<*, *>>(
    @JvmField val encoder: ProtoAdapter<T>,
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody? =
        ProtoBuffer().run {
            encoder.encode(this, value)
            RequestBody(MEDIA_TYPE, readByteString(), 1)
        }

    companion object {
        @JvmField
        val MEDIA_TYPE: MediaType = ChatUtils.toMediaType("application/x-protobuf")
    }
}
