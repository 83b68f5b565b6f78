/*
 * A plain class holding a context, a log and a lazily made notification manager; it is not an
 * Android service.
 */
package app.service

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.audio.call.AudioLogger

/**
 * Stands in for Stream Video's call notification service (the SDK is not served) under its renamed
 * name: the [context] it posts with, its log and the notification manager it updates through.
 */
class CallNotificationService(val context: Context) {
    private val log = AudioLogger("CallService")

    /** The manager that posts the call's notification, made on first use. */
    val notificationManager: Lazy<NotificationManagerCompat> = lazy { NotificationManagerCompat.from(context) }

    /** The service's log. */
    fun logger(): AudioLogger = log
}
