package stream.video.sfu.models

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Stands in for Stream Video's generated SFU protocol enum (the SDK is not served): a participant's connection quality as the SFU rates it.
 * Zero is the proto3 default and the adapter's fallback.
 */
public enum class ConnectionQuality(
    public override val `value`: Int,
) : WireEnum {
    CONNECTION_QUALITY_UNSPECIFIED(0),
    CONNECTION_QUALITY_POOR(1),
    CONNECTION_QUALITY_GOOD(2),
    CONNECTION_QUALITY_EXCELLENT(3),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ConnectionQuality> = object : EnumAdapter<ConnectionQuality>(
            ConnectionQuality::class,
            Syntax.PROTO_3,
            CONNECTION_QUALITY_UNSPECIFIED
        ) {
            override fun fromValue(`value`: Int): ConnectionQuality? = ConnectionQuality.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): ConnectionQuality? = entries.firstOrNull { it.value == `value` }
    }
}
