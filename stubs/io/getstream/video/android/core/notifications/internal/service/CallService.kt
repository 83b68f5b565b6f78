/*
 * A bare Service whose binding yields no IBinder.
 */
package io.getstream.video.android.core.notifications.internal.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Stands in for Stream Video's foreground service that keeps a call alive while the app is in the
 * background (the SDK is not served). Media is a device here, so the service holds no call of its
 * own and offers no binding.
 */
open class CallService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    /** Where the service's uncaught coroutine errors are logged. */
    fun a(): logging.LogContext = logging.LogContext("CallService")
}
