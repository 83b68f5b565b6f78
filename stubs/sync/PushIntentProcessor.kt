package sync

import android.content.Context
import android.os.Bundle
import pushutils.PushTrackingUtils
import sdk.SdkCore

/**
 * Stands in for the analytics SDK's processor of the intent a notification opened, under its
 * renamed name: the campaign in the extras is tracked as clicked (PushTrackingUtils). [kind] is
 * the caller's variant tag.
 */
class PushIntentProcessor(val sdkHandle: SdkCore, private val kind: Byte) {

    /** Tracks the campaign in [extras] as clicked. */
    fun processExtras(context: Context, extras: Bundle) {
        PushTrackingUtils.trackNotificationClicked(context, sdkHandle, extras)
    }
}
