/*
 * Handles Firebase Cloud Messaging callbacks for the app. Each incoming message goes first to
 * handleMessage, and the service builds its own notification only when that call returns false or
 * throws IllegalStateException. New tokens are passed to saveToken with a fixed client label, and
 * an IllegalStateException there is swallowed. showNotification reads title, body and type from
 * the data payload, opens MainActivity on tap, and picks the sound and channel from the type.
 */
package com.renbevan.apo.app.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.renbevan.apo.R
import com.renbevan.apo.presentation.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.SendException
import com.google.firebase.messaging.RemoteMessage
import app.notify.NotificationHelper
import push.handleMessage
import push.saveToken

class FcmService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        try {
            // True from handleMessage skips the local notification, and false shows it.
            if (message.handleMessage().not()) {
                showNotification(message)
            }
        } catch (exception: IllegalStateException) {
            // Only IllegalStateException falls back to showing the message, and any other
            // exception propagates out of this callback.
            exception.printStackTrace()
            showNotification(message)
        }
    }

    override fun onNewToken(token: String) {
        try {
            // Nothing in this method retries when the save throws.
            saveToken(token, "apo-android")
        } catch (exception: IllegalStateException) {
            // Failures while registering the token are ignored
        }
    }

    override fun onSendError(msgId: String, exception: Exception) {
    }

    fun showNotification(message: RemoteMessage) {
        val data = message.data
        // If any of the three keys is missing, nothing is shown. orEmpty turns a key that is
        // present but null into "".
        if (data.containsKey("title") && data.containsKey("body") && data.containsKey("type")) {
            val title = data["title"].orEmpty()
            val body = data["body"].orEmpty()
            val type = data["type"].orEmpty()

            val intent = Intent(this, MainActivity::class.java).apply {
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are closed instead of a new copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // Each notification uses request code 0 and an equal intent, so they all resolve to
            // one PendingIntent. FLAG_IMMUTABLE stops the receiver from altering it.
            val pendingIntent = PendingIntent.getActivity(
                this,
                REQUEST_CODE,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Type is compared in lower case, so "POD-Order" becomes "pod-order" and gets sound
            // t39148 and channel "39148". Any other type, such as "info", gets t39147 and "39147".
            // The !! throws if resourceUri returns null.
            NotificationHelper.showNotification(
                wrapper = this,
                id = notificationId,
                manager = notificationManager,
                title_ = title,
                text_ = body,
                pendingIntent = pendingIntent,
                soundUri = NotificationHelper.resourceUri(
                    this,
                    if (type.lowercase() == "refund-order" ||
                                type.lowercase() ==  "pod-order" ||
                                type.lowercase() ==  "mat-order" ||
                                type.lowercase() ==  "attempt-order")
                        R.raw.t39148
                    else R.raw.t39147
                )!!,
                channelId = if (type.lowercase() == "refund-order" ||
                                type.lowercase() ==  "pod-order" ||
                                type.lowercase() ==  "mat-order" ||
                                type.lowercase() ==  "attempt-order")
                   "39148"
                else "39147",
                flags = 0
            )
        }
    }

    companion object {
        /**
         * This is shared by every PendingIntent built in showNotification.
         */
        const val REQUEST_CODE = 0

        /**
         * The one id every local push notification is shown under, so a new one replaces the last.
         */
        const val notificationId = 39147
    }
}
