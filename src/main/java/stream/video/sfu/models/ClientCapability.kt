/*
 * Lists the client capabilities as proto3 enum numbers. The adapter maps numbers to constants
 * through fromValue and uses CLIENT_CAPABILITY_UNSPECIFIED as the identity value.
 */
package stream.video.sfu.models

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ClientCapability(
  public override val `value`: Int,
) : WireEnum {
  CLIENT_CAPABILITY_UNSPECIFIED(0),
  CLIENT_CAPABILITY_SUBSCRIBER_VIDEO_PAUSE(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientCapability> = object : EnumAdapter<ClientCapability>(
      ClientCapability::class,
      Syntax.PROTO_3,
      ClientCapability.CLIENT_CAPABILITY_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): ClientCapability? = ClientCapability.fromValue(`value`)
    }

    /**
     * Returns null for any number other than 0 or 1, so callers must handle capability values this
     * enum does not list.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ClientCapability? = when (value) {
	    0 -> CLIENT_CAPABILITY_UNSPECIFIED
	    1 -> CLIENT_CAPABILITY_SUBSCRIBER_VIDEO_PAUSE
	    else -> null
	  }
  }
}
