package stream.video.sfu.event

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import stream.video.sfu.models.WebsocketReconnectStrategy

/**
 * Stands in for Stream Video's generated SFU error event (the SDK is not served): the [error]
 * (tag 4) and how the client should reconnect (tag 5).
 */
data class SfuErrorPayload(
    val error: stream.video.sfu.models.Error? = null,
    val reconnect_strategy: WebsocketReconnectStrategy = WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED,
) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SfuErrorPayload> = object : ProtoAdapter<SfuErrorPayload>(
            FieldEncoding.LENGTH_DELIMITED, SfuErrorPayload::class, "type.googleapis.com/stream.video.sfu.event.Error", Syntax.PROTO_3, null, "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(value: SfuErrorPayload): Int =
                stream.video.sfu.models.Error.ADAPTER.encodedSizeWithTag(4, value.error) +
                    ProtoAdapter.INT32.encodedSizeWithTag(5, value.reconnect_strategy.value)

            // Writes tag 5 even when the strategy is zero, while Wire's generated proto3 code
            // leaves default fields out; a null error writes nothing.
            override fun encode(writer: ProtoWriter, value: SfuErrorPayload) {
                stream.video.sfu.models.Error.ADAPTER.encodeWithTag(writer, 4, value.error)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.reconnect_strategy.value)
            }

            // Unknown tags are dropped, and a strategy number no constant has becomes UNSPECIFIED,
            // where Wire's generated code keeps both as unknown-field bytes.
            override fun decode(reader: ProtoReader): SfuErrorPayload {
                var error: stream.video.sfu.models.Error? = null
                var strategy = 0
                reader.forEachTag { tag ->
                    when (tag) {
                        4 -> error = stream.video.sfu.models.Error.ADAPTER.decode(reader)
                        5 -> strategy = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SfuErrorPayload(
                    error,
                    WebsocketReconnectStrategy.fromValue(strategy) ?: WebsocketReconnectStrategy.WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED,
                )
            }

            override fun redact(value: SfuErrorPayload): SfuErrorPayload = value
        }
    }
}

/**
 * Stands in for Stream Video's generated SFU event envelope (the SDK is not served). Only its
 * error payload (tag 18) is read; every other payload is kept, undecoded, in [unknownFields].
 */
data class SfuEvent(
    val error: SfuErrorPayload? = null,
    val unknownFields: ByteString = ByteString.EMPTY,
) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SfuEvent> = object : ProtoAdapter<SfuEvent>(
            FieldEncoding.LENGTH_DELIMITED, SfuEvent::class, "type.googleapis.com/stream.video.sfu.event.SfuEvent", Syntax.PROTO_3, null, "video/sfu/event/events.proto"
        ) {
            override fun encodedSize(value: SfuEvent): Int =
                SfuErrorPayload.ADAPTER.encodedSizeWithTag(18, value.error) + value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: SfuEvent) {
                SfuErrorPayload.ADAPTER.encodeWithTag(writer, 18, value.error)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SfuEvent {
                var error: SfuErrorPayload? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        18 -> error = SfuErrorPayload.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SfuEvent(error, unknownFields)
            }

            // Both redacts here give the value unchanged; Wire's generated redact clears unknown
            // fields.
            override fun redact(value: SfuEvent): SfuEvent = value
        }
    }
}
