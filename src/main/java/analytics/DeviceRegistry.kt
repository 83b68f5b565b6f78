/*
 * Saves the device details after a login in one shared-preferences write, for the session code
 * that reads them later.
 */
package analytics

import android.content.Context

/**
 * Records, after a login, which device the session belongs to and whether the user asked to
 * remember it, in the "environments" preferences the rest of the session reads.
 */
object DeviceRegistry {

    fun registerCallback(
        context: Context,
        deviceId: String,
        rememberDevice: Boolean,
        loggedIn: Boolean,
        callbackUrl: String,
    ) {
        // One editor batches all four keys, and apply updates them in memory together, so readers
        // see the whole set. A later call overwrites every key.
        context.getSharedPreferences("environments", Context.MODE_PRIVATE).edit()
            .putString("device_unique_id", deviceId)
            .putBoolean("remember_device", rememberDevice)
            .putBoolean("logged_in", loggedIn)
            .putString("callback_url", callbackUrl)
            .apply()
    }
}
