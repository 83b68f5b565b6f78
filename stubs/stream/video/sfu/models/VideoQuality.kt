package stream.video.sfu.models

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Stands in for Stream Video's generated SFU protocol enum (the SDK is not served): the quality layer of a published or requested video.
 * Zero is the proto3 default and the adapter's fallback.
 */
public enum class VideoQuality(
    public override val `value`: Int,
) : WireEnum {
    VIDEO_QUALITY_LOW_UNSPECIFIED(0),
    VIDEO_QUALITY_MID(1),
    VIDEO_QUALITY_HIGH(2),
    VIDEO_QUALITY_OFF(3),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VideoQuality> = object : EnumAdapter<VideoQuality>(
            VideoQuality::class,
            Syntax.PROTO_3,
            VIDEO_QUALITY_LOW_UNSPECIFIED
        ) {
            override fun fromValue(`value`: Int): VideoQuality? = VideoQuality.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): VideoQuality? = entries.firstOrNull { it.value == `value` }
    }
}
