package stream.video.sfu.models

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax

/**
 * Stands in for Stream Video's generated SFU error code (the SDK is not served): the numeric
 * [value] the SFU sent, kept whether or not the client knows it.
 */
data class ErrorCode(val value: Int)

/**
 * Stands in for Stream Video's generated SFU protocol error (the SDK is not served): [code] (tag
 * 1), [message] (tag 2) and whether the client should retry (tag 3). Only decoding is needed.
 */
data class Error(
    val code: ErrorCode = ErrorCode(0),
    val message: String = "",
    val should_retry: Boolean = false,
) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
            FieldEncoding.LENGTH_DELIMITED, Error::class, "type.googleapis.com/stream.video.sfu.models.Error", Syntax.PROTO_3, null, "video/sfu/models/models.proto"
        ) {
            override fun encodedSize(value: Error): Int =
                ProtoAdapter.INT32.encodedSizeWithTag(1, value.code.value) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.message) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_retry)

            // Writes all three tags even at zero, empty or false, unlike Wire's generated proto3
            // code, which leaves defaults out; decode drops unknown tags, and redact gives the
            // value unchanged.
            override fun encode(writer: ProtoWriter, value: Error) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code.value)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_retry)
            }

            override fun decode(reader: ProtoReader): Error {
                var code = 0
                var message = ""
                var shouldRetry = false
                reader.forEachTag { tag ->
                    when (tag) {
                        1 -> code = ProtoAdapter.INT32.decode(reader)
                        2 -> message = ProtoAdapter.STRING.decode(reader)
                        3 -> shouldRetry = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Error(ErrorCode(code), message, shouldRetry)
            }

            override fun redact(value: Error): Error = value
        }
    }
}
