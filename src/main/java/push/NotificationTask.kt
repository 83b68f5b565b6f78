/*
 * Runnable that, depending on kind, either shows a push through the handler or submits a
 * delivery-tracking event to the SDK instance's task handler.
 */
package push

import android.os.Bundle
import android.content.Context
import events.EventParams
import tasks.TrackEventTask

/**
 * A background step of [handler] for one push [payload]: kind 16 shows the push, kind 6 tracks
 * that it was delivered to the device.
 */
class NotificationTask(
    private val handler: PushNotificationHandler,
    private val context: Context,
    private val payload: Bundle,
    private val kind: Int,
) : Runnable {

    override fun run() {
        // Every kind other than 16 takes the tracking branch, not only 6.
        if (kind == 16) {
            handler.showPushNotification(context, payload)
        } else {
            val instance = handler.sdkInstance
            // The event's only attribute is the payload's campaign id; when that key is missing,
            // Bundle.getString passes null.
            val params = EventParams(1, false).addAttribute(payload.getString("gcm_campaign_id"), "gcm_campaign_id")
            instance.taskHandler.submit(TrackEventTask(instance, context, "NOTIFICATION_DELIVERED_MOE", params, 1))
        }
    }
}
