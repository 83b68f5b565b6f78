/*
 * Both public methods funnel into one private helper that submits a TrackEventTask to the
 * instance's task handler; they differ only in the event name.
 */
package pushutils

import android.content.Context
import android.os.Bundle
import core.model.serializers.SdkInstance
import events.EventParams
import tasks.TrackEventTask

/** Tracks the push campaign events of the SDK instance: shown (received) and clicked. */
object PushTrackingUtils {

    /** Tracks that the campaign of [payload] reached the device; [isHeadsUp] tells how it was posted. */
    @JvmStatic
    fun trackNotificationShown(context: Context, sdkInstance: SdkInstance, payload: Bundle, isHeadsUp: Boolean) {
        track(context, sdkInstance, "NOTIFICATION_RECEIVED_MOE", payload)
    }

    /** Tracks the click on the notification of [payload]. */
    @JvmStatic
    fun trackNotificationClicked(context: Context, sdkInstance: SdkInstance, payload: Bundle) {
        track(context, sdkInstance, "NOTIFICATION_CLICKED_MOE", payload)
    }

    private fun track(context: Context, sdkInstance: SdkInstance, name: String, payload: Bundle) {
        // The campaign id is the event's only attribute; the EventParams and TrackEventTask
        // arguments match those of NotificationTask's delivery event.
        val params = EventParams(1, false).addAttribute(payload.getString("gcm_campaign_id"), "gcm_campaign_id")
        sdkInstance.taskHandler.submit(TrackEventTask(sdkInstance, context, name, params, 1))
    }
}
