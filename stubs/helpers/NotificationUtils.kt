package helpers

import android.app.NotificationManager
import android.content.Context

/** Stands in for the analytics SDK's notification helpers under their renamed name. */
object NotificationUtils {

    /** True when a notification channel [channelId] exists (API 26 on). */
    @JvmStatic
    fun channelExists(context: Context, channelId: String): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return manager.getNotificationChannel(channelId) != null
    }
}
