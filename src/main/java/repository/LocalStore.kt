/*
 * Performs device-side logout for the login view model, pairing a tracking call with clearing the
 * stored session.
 */
package repository

import android.content.Context
import app.driver.dto.DriverActivityEventRequest
import app.prefs.AppPrefsUtil
import app.sync3.TrackingRepository

/**
 * The device-side store that the login view model is given alongside the backend repository:
 * the stored session of [context] and the tracking store that driver activities go through.
 */
class LocalStore(private val context: Context, private val tracking: TrackingRepository) {

    /**
     * Logs the driver out on the device: [activityEvent] (the LOGOUT activity) is sent for driver
     * [nik] first, as it needs the session's token, then the stored session is cleared.
     */
    suspend fun clearDriverAuthWithActivityLog(nik: String, activityEvent: DriverActivityEventRequest) {
        // If sending throws, the exception leaves before the next line, so the stored session is
        // kept.
        tracking.sendDriverActivity(nik, activityEvent)
        AppPrefsUtil.run { context.clearPrefs() }
    }
}
