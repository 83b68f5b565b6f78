/*
 * Maps track kinds to their wire numbers both ways. Each constant carries its int, fromValue turns
 * an int back into a constant, and the proto3 adapter decodes through fromValue.
 */
package stream.video.sfu.models

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The kind of media track of a call participant, carried as a plain int on the wire.
 */
public enum class TrackType(
  public override val `value`: Int,
) : WireEnum {
  /**
   * Zero is the proto3 default and the adapter's fallback value.
   */
  TRACK_TYPE_UNSPECIFIED(0),
  TRACK_TYPE_AUDIO(1),
  TRACK_TYPE_VIDEO(2),
  TRACK_TYPE_SCREEN_SHARE(3),
  TRACK_TYPE_SCREEN_SHARE_AUDIO(4),
  ;

  public companion object {
    /**
     * JvmField exposes the adapter to Java as a plain static field.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackType> = object : EnumAdapter<TrackType>(
      TrackType::class,
      Syntax.PROTO_3,
      TrackType.TRACK_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): TrackType? = TrackType.fromValue(`value`)
    }

    /**
     * Any number outside 0..4, such as 7, gives null rather than a constant.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): TrackType? = when (value) {
      0 -> TRACK_TYPE_UNSPECIFIED
      1 -> TRACK_TYPE_AUDIO
      2 -> TRACK_TYPE_VIDEO
      3 -> TRACK_TYPE_SCREEN_SHARE
      4 -> TRACK_TYPE_SCREEN_SHARE_AUDIO
      else -> null
    }
  }
}
