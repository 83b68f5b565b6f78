package stream.video.sfu.models

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Stands in for Stream Video's generated SFU protocol enum (the SDK is not served): how the client reconnects to the SFU after a drop.
 * Zero is the proto3 default and the adapter's fallback.
 */
public enum class WebsocketReconnectStrategy(
    public override val `value`: Int,
) : WireEnum {
    WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED(0),
    WEBSOCKET_RECONNECT_STRATEGY_DISCONNECT(1),
    WEBSOCKET_RECONNECT_STRATEGY_FAST(2),
    WEBSOCKET_RECONNECT_STRATEGY_REJOIN(3),
    WEBSOCKET_RECONNECT_STRATEGY_MIGRATE(4),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<WebsocketReconnectStrategy> = object : EnumAdapter<WebsocketReconnectStrategy>(
            WebsocketReconnectStrategy::class,
            Syntax.PROTO_3,
            WEBSOCKET_RECONNECT_STRATEGY_UNSPECIFIED
        ) {
            override fun fromValue(`value`: Int): WebsocketReconnectStrategy? = WebsocketReconnectStrategy.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): WebsocketReconnectStrategy? = entries.firstOrNull { it.value == `value` }
    }
}
