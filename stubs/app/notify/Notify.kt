/*
 * Forwards each setting to a NotificationCompat.Builder; setFlag drops any mask but ongoing,
 * only-alert-once and auto-cancel, unlike the builder's own flag setter, which sets or clears any
 * bit.
 */
package app.notify

import android.app.Notification
import androidx.core.app.NotificationCompat

/*
 * AndroidX's notification builder and manager under the renamed names the call service uses.
 */

/** AndroidX's notification manager. */
typealias NotificationManagerWrapper = androidx.core.app.NotificationManagerCompat

/**
 * AndroidX's notification builder in the shape the call service's update lambda writes it: the
 * channel and category as properties and the flags by bit.
 */
class NotificationBuilder(val builder: NotificationCompat.Builder) {
    var channelId: String = ""
        set(value) {
            field = value
            builder.setChannelId(value)
        }

    var category: String? = null
        set(value) {
            field = value
            builder.setCategory(value)
        }

    fun setContentTitle(title: CharSequence?) {
        builder.setContentTitle(title)
    }

    fun setContentText(text: CharSequence?) {
        builder.setContentText(text)
    }

    /** Sets or clears the notification flag [mask] (2 is ongoing). */
    fun setFlag(mask: Int, value: Boolean) {
        when (mask) {
            Notification.FLAG_ONGOING_EVENT -> builder.setOngoing(value)
            Notification.FLAG_ONLY_ALERT_ONCE -> builder.setOnlyAlertOnce(value)
            Notification.FLAG_AUTO_CANCEL -> builder.setAutoCancel(value)
        }
    }

    /** The notification built from the settings so far. */
    fun build(): Notification = builder.build()
}
