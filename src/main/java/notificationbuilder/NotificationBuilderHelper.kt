/*
 * Sets parts of a caller's builder from one payload. The apply methods are independent, but
 * applyIcon only fills in an icon that is still unset, so an icon set earlier wins.
 */
package notificationbuilder

import T1.r_2
import android.content.Context
import androidx.core.app.NotificationCompat
import core.model.serializers.SdkInstance
import org.json.JSONObject
import pushmodel.NotificationPayload

/**
 * Fills a notification builder for one campaign [notificationPayload]: the small icon, the
 * campaign's dismiss and priority settings, and the expanded text style.
 */
class NotificationBuilderHelper(
    val context: Context,
    val sdkInstance: SdkInstance,
    val notificationPayload: NotificationPayload,
) {

    /** The title, message and summary the notification shows. */
    val textContent: NotificationPayload.TextContent = notificationPayload.textContent

    /** Falls back to the app's own icon when no small icon was configured. */
    fun applyIcon(builder: r_2) {
        // Zero is not a valid resource id, so it means no small icon was set.
        if (builder.y.icon == 0) {
            builder.setSmallIcon(context.applicationInfo.icon)
        }
    }

    /**
     * Dismisses the notification on click and gives it the default priority, unless the campaign
     * is sticky (`isPersistent`), which keeps it ongoing.
     */
    fun applyNotificationSettings(builder: r_2) {
        // A missing or unparsable moeFeatures value, or no android object in it, makes the
        // campaign non-sticky rather than failing.
        val sticky = runCatching {
            JSONObject(notificationPayload.payload.getString("moeFeatures", "")).getJSONObject("android")
                .optBoolean("isPersistent", false)
        }.getOrDefault(false)
        // Example: {"android":{"isPersistent":true}} gives no auto-cancel and an ongoing
        // notification that the user cannot swipe away.
        builder.setAutoCancel(!sticky)
        builder.setOngoing(sticky)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
    }

    /** Shows the whole message when the notification is expanded. */
    fun applyRichStyle(builder: r_2) {
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(textContent.message))
    }
}
