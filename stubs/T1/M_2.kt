package T1

import android.app.Notification
import androidx.core.app.NotificationManagerCompat

/** Stands in for AndroidX's NotificationManagerCompat under its obfuscated name: [b] posts a notification. */
class M_2(@JvmField val manager: NotificationManagerCompat) {
    @android.annotation.SuppressLint("MissingPermission")
    fun b(id: Int, notification: Notification) = manager.notify(id, notification)
}
