/*
 * Builds a tap intent that relaunches the app through its launcher entry.
 */
package notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Intent a chat notification opens: the app's launcher activity, brought to the front.
 */
class NotificationIntentFactory(private val context: Context) {

    /** A PendingIntent for notification [id], or null when the app has no launcher activity. */
    fun create(id: Int): PendingIntent? {
        val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        // NEW_TASK lets the intent start from outside an activity, and CLEAR_TOP removes
        // activities above an existing instance.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Using id as the request code keeps one PendingIntent per notification; UPDATE_CURRENT
        // refreshes an existing one with the same id.
        return PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
