package Hb

import android.app.NotificationChannel
import android.app.NotificationManager

/** Stands in for Firebase Messaging's fallback notification channel helpers under their obfuscated name. */
object f_2 {
    /** The fallback channel, when the app has created it. */
    @JvmStatic
    fun x(manager: NotificationManager): NotificationChannel? =
        manager.getNotificationChannel("fcm_fallback_notification_channel")

    /** A new fallback channel called [name], at default importance. */
    @JvmStatic
    fun y(name: String): NotificationChannel =
        NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT)
}
