package com.moengage.pushbase.internal

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Stands in for the MoEngage SDK's push worker service (the SDK is not served), which the
 * notification's delete intent starts when the user clears it; clearing needs no more work here.
 */
class MoEPushWorker : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
